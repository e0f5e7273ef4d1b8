/*
 * Binds the main layout. mapBindings fills six slots, slot 0 with the ConstraintLayout root and
 * five by view id, and the constructor hands those five to MainBinding in its parameter order.
 * After setup the binding has no variables, and invalidateAll and executeBindings only move
 * dirtyFlags between 1 and 0.
 */
package app.weather.databinding.main;

import android.lwhykwza.dzykwpower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.components.weatherbase.ui.CustomizeLineView;

public class MainBindingImpl extends MainBinding  {
    public long dirtyFlags = -1;
    @Nullable public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    @NonNull public final ConstraintLayout rootLayout;

    static {
        // The table belongs to this class alone: eet maps to 3 here but to 1 in
        // AdapterItemBindingImpl, since each binding indexes its own array.
        viewIdIndexes.put(R.id.u9b,                 1);
        viewIdIndexes.put(R.id.os2,                 2);
        viewIdIndexes.put(R.id.eet,                 3);
        viewIdIndexes.put(R.id.eb0,                 4);
        viewIdIndexes.put(R.id.v5b,                 5);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {

        // Six slots, slot 0 plus the five ids. Example: the view with id eb0 lands in bindings[4],
        // is cast to CustomizeLineView and becomes lineView, while v5b's slot 5 becomes valueView.
        Object[] bindings = mapBindings(bindingComponent, rootView, 6, null, viewIdIndexes);

        super(
                bindingComponent,
                rootView,
                0,
                (CustomizeLineView) bindings[4],
                (View) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag attaches this binding.
        rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting under the lock pairs with invalidateAll's write, so hasPendingBindings returns
        // false once the rebind has run.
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
        // Always false, since no observable field was registered.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
