/*
 * Binds the item layout. The constructor finds three views in the hierarchy, passes them to
 * AdapterItemBinding, attaches this binding to the root and marks it dirty. The binding has no
 * variables or observed fields, so a rebind only clears dirtyFlags.
 */
package app.weather.databinding.adapter;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class AdapterItemBindingImpl extends AdapterItemBinding  {
    /**
     * Starts at -1 with all bits set, then invalidateAll sets it to 1; executeBindings resets it
     * to 0, which hasPendingBindings reports as nothing pending.
     */
    public long dirtyFlags = -1;
    @Nullable public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // A view with id eet goes to slot 1 and becomes titleView, and chp goes to slot 2 for
        // subtitleView; slot 0 holds the root, found by its "layout/..._0" tag.
        viewIdIndexes.put(R.id.eet,                 1);
        viewIdIndexes.put(R.id.chp,                 2);
    }

    public AdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {

        // Three slots, the root plus two id-mapped views; null means no included layouts are
        // mapped.
        Object[] bindings = mapBindings(bindingComponent, rootView, 3, null, viewIdIndexes);

        super(
                bindingComponent,
                rootView,
                0,
                (LinearLayoutCompat) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );

        // Clears the plain tag once the views are mapped, so a later
        // LayoutBinderMapper.getDataBinder call on this root would find no tag and throw.
        listLayout.setTag(null);

        // setRootTag stores this binding on the root under the data-binding tag key, separate from
        // the plain tag just cleared.
        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as set; the value is not stored.
        return true;
    }
}
