/*
 * Binds the set_v adapter item layout entirely through SetVBinding, which maps the root, clears
 * its tag and marks bindings pending.
 */
package app.binding.setv.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for set_v_adapter_item (afj).
 */
public class SetVAdapterItemBinding extends SetVBinding {
    public SetVAdapterItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view);
    }
}
