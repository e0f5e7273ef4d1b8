package app.databinding.sun1.home;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.extra.NoVariableBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for x0v, the sun card: a sun animation between the sunrise and sunset labels, with no
 * variables.
 */
public class Sun1HomeBinding extends NoVariableBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.sun_anim, 1);
        viewIdToIndex.put(R.id.sun_primary, 2);
        viewIdToIndex.put(R.id.sun_secondary, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView sunsetText;
    @NonNull
    public final TextView sunriseText;

    public Sun1HomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots: 0 is the root, 1 to 3 the views registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private Sun1HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.animationView = (LottieAnimationView) bindings[1];
        this.sunsetText = (TextView) bindings[2];
        this.sunriseText = (TextView) bindings[3];
        // Clears the matched layout tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
