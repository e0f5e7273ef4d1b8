/*
 * Gives the agreement dialog typed access to its title, content, cancel and agree views. They are
 * found once through mapBindings and cast slot by slot in the private constructor; with no
 * variables, the binding never updates them.
 */
package app.dialog.privacy;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.extra.NoVariableBinding;

/** Binding for dialog_agreement, the in-app agreement dialog: title, content, cancel and agree, with no variables. */
public class AgreementDialogBinding extends NoVariableBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Each index is a slot below the count of 5 passed to mapBindings, and the constructor
        // reads the same indexes, so both must change together.
        viewIdToIndex.put(R.id.tv_agreement_title, 1);
        viewIdToIndex.put(R.id.tv_agreement_content, 2);
        viewIdToIndex.put(R.id.tv_agreement_cancel, 3);
        viewIdToIndex.put(R.id.tv_agreement_agree, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvAgree;

    public AgreementDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: 0 is the root, 1 to 4 the views registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private AgreementDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvAgree = (TextView) bindings[4];
        // The root's plain tag is cleared; setRootTag then records this binding on the view, where
        // the data-binding runtime looks it up.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Called last, after every field is assigned: it sets the flag to 1 and requests a rebind
        // that only resets it to 0.
        invalidateAll();
    }
}
