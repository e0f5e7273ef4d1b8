/*
 * Declares the views of a layout that shows a CustomizeLineView with a divider and three
 * TextViews. The constructor passes the root and the observed field count to ViewDataBinding and
 * stores each view, which MainBindingImpl finds and supplies.
 */
package app.weather.databinding.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.components.weatherbase.ui.CustomizeLineView;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull public final CustomizeLineView lineView;
    @NonNull public final View dividerView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView unitView;

    /**
     * Argument order matters: MainBindingImpl passes slots 4, 1, 3, 5 and 2 in this order, so
     * reordering the parameters would swap views.
     */
    public MainBinding(Object bindingComponent, View root, int localFieldCount,
                          CustomizeLineView lineView, View dividerView, TextView labelView, TextView valueView, TextView unitView) {

        super(bindingComponent, root, localFieldCount);

        this.lineView = lineView;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
    }
}
