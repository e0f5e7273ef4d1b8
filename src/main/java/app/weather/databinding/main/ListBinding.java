/*
 * Abstract base for a list layout's binding, storing the RecyclerView found and supplied by
 * ListBindingImpl.
 */
package app.weather.databinding.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * ListBindingImpl passes slot 3 as the RecyclerView and 0 as localFieldCount.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                          RecyclerView recyclerView, TextView titleView, View headerView) {

        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
