/*
 * Keeps one pending-rebind flag, guarded by the binding's own lock. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding.extra;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shared body of the bindings whose layouts have no variables: only the pending flag is kept.
 */
public abstract class NoVariableBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The 0 registers no observable fields, so onFieldChange never has a change to report.
     */
    protected NoVariableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        return true;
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
