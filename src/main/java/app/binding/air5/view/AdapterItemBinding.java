/*
 * Abstract binding that holds the three TextView fields of an item layout; a subclass finds the
 * views and passes them in, and the constructor forwards the component, root and local field count
 * to ViewDataBinding.
 */
package app.binding.air5.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public AdapterItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView descText
            , TextView titleText
            , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
