/*
 * Concrete binding for the air5 fragment home layout. mapBindings fills two slots, the root layout
 * at 0 and the RecyclerView at 1, and the RecyclerView is passed up to RecyclerViewBinding. The
 * binding holds no variables, so the dirty flag is just set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding.air5.view;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class Air5FragmentHomeBinding extends RecyclerViewBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    static {
        // Slot 0 is the root view, so the single id maps to 1 and mapBindings is asked for 2
        // slots.
        viewIdToIndex.put(R.id.nfx, 1);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public Air5FragmentHomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToIndex));
    }

    private Air5FragmentHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then marks the view with this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any variableId even though nothing is kept.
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
