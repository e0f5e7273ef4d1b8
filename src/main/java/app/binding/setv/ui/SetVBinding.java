package app.binding.setv.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.extra.NoVariableBinding;

/**
 * Shared body of the two set_v bindings: their layouts bind no view but the root, and they have
 * no variables.
 */
public abstract class SetVBinding extends NoVariableBinding {

    protected SetVBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot: 0 is the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SetVBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // Clears the matched layout tag before setRootTag stores this binding on the root.
        ((View) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
