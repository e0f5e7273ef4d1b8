/*
 * A set_v binding for the fragment tab layout; mapping, tagging and invalidation all happen in
 * SetVBinding's constructor.
 */
package app.binding.setv.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for set_v_fragment_tab (ef2).
 */
public class SetVFragmentTabBinding extends SetVBinding {
    public SetVFragmentTabBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view);
    }
}
