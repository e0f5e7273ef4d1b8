package app.binding.setv.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared body of the two set_v bindings: their layouts bind no view but the root, and they have
 * no variables.
 */
public abstract class SetVBinding extends ViewDataBinding {

    /**
     * -1 sets every bit. invalidateAll in the constructor leaves only bit 0.
     */
    public long dirtyFlags = -1L;

    protected SetVBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot: 0 is the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SetVBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // Clears the matched layout tag before setRootTag stores this binding on the root.
        ((View) bindings[0]).setTag(null);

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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so running the bindings only clears the pending flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
