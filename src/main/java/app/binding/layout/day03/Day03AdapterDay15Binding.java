/*
 * Binds layout m5g with no variables. The constructor collects its views into the base class
 * fields, and mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding.layout.day03;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * @DESC: 对应layout/m5g(Adapter)，无variable
 */
public class Day03AdapterDay15Binding
        extends AdapterDay15BaseBinding {

    /**
     * Gives the array slot for each view found by id; slot 0 is the root, found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, and invalidateAll then sets it to 1; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    static {

        viewIdMap.put(R.id.eet, 1);
        viewIdMap.put(R.id.b88, 2);
        viewIdMap.put(R.id.pdh, 3);
    }

    public Day03AdapterDay15Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root in slot 0 and the three id slots, and the casts below
        // depend on these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                null, viewIdMap);
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]);

        // Clears the layout tag on the root now that mapping is done; setRootTag then stores this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0X1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        return true;
    }

}
