package app.databinding.sun1.scroll;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for tgg (hedg_fragment_tab): a scroll view holding the frame that hosts the tab's
 * child fragment, with no variables.
 */
public class ScrollFrameBindingImpl extends ScrollFrameBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.hedg_frame, 1);
    }

    @NonNull
    public final NestedScrollView rootLayout;

    public ScrollFrameBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: 0 is the root, 1 the frame registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToIndex));
    }

    private ScrollFrameBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[1]);
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the matched layout tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
