/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one TextView with id
 * R.id.hlg. The public constructor maps the view tree once with mapBindings into a 2-slot array:
 * slot 0 is the root, and slot 1 is the text view, which the base class keeps. mDirtyFlags is the
 * only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the object's lock. No variables are bound, so a rebind
 * only clears the flag.
 */
package app.ui.binding.text;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hlg, 1);
    }

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: index 0 for the root, index 1 for the id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped once and shared between the base class and this class.
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll at the end replaces it with 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and always reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
