/*
 * Finds the dialog's views once, when the binding is built. mapBindings walks the inflated tree,
 * puts the root in slot 0 and each view whose id is in viewIdToIndex in its listed slot. The
 * private constructor then casts every slot into a typed field, and nothing is rebound later.
 */
package app.core.splash.privacy;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.extra.NoVariableBinding;

/**
 * Binding for dialog_splash_privacy, the splash privacy dialog: welcome text, the agree row
 * (box and policy text) and the enter and disagree buttons, with no variables.
 */
public class SplashPrivacyDialogBinding extends NoVariableBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1 to 6 must stay below the count of 7 given to mapBindings and match the casts
        // below. Adding a view needs an entry here, a larger count and a field.
        viewIdToIndex.put(R.id.tv_welcome, 1);
        viewIdToIndex.put(R.id.tv_privacy_introduction, 2);
        viewIdToIndex.put(R.id.iv_agree, 3);
        viewIdToIndex.put(R.id.ll_agree, 4);
        viewIdToIndex.put(R.id.tv_read_and_enter, 5);
        viewIdToIndex.put(R.id.tv_disagree, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvWelcome;
    @NonNull
    public final TextView tvPrivacyIntroduction;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final TextView tvReadAndEnter;
    @NonNull
    public final TextView tvDisagree;

    public SplashPrivacyDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: 0 is the root, 1 to 6 the views registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex));
    }

    private SplashPrivacyDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // Each cast relies on the layout's view in that slot having this type; otherwise building
        // the binding throws ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.tvWelcome = (TextView) bindings[1];
        this.tvPrivacyIntroduction = (TextView) bindings[2];
        this.ivAgree = (ImageView) bindings[3];
        this.llAgree = (LinearLayout) bindings[4];
        this.tvReadAndEnter = (TextView) bindings[5];
        this.tvDisagree = (TextView) bindings[6];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets the pending flag to 1 and asks for a rebind, which the inherited executeBindings
        // only clears.
        invalidateAll();
    }
}
