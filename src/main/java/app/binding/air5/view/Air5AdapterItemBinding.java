/*
 * Concrete binding for the air5 adapter item layout. The public constructor has mapBindings
 * collect four views into an array, with slot 0 as the root and slots 1 to 3 taken from the ids in
 * viewIdToIndex, and hands the text views to AdapterItemBinding. No variables are bound:
 * setVariable accepts any id, field changes are ignored, and executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.binding.air5.view;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class Air5AdapterItemBinding extends AdapterItemBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    static {
        // Slot 0 is reserved for the root view, so these ids use 1 to 3 and mapBindings is asked
        // for 4 slots.
        viewIdToIndex.put(R.id.hm0, 1);
        viewIdToIndex.put(R.id.k0, 2);
        viewIdToIndex.put(R.id.chp, 3);
    }

    /**
     * All bits start set, so the binding reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public Air5AdapterItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private Air5AdapterItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order is not slot order: descText is slot 2, titleText slot 1 and valueText
        // slot 3.
        super(component, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag has served its purpose for mapBindings, so it is cleared; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read and written under the instance lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variableId, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
