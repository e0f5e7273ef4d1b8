/*
 * Abstract base for a list layout's binding, holding the RecyclerView that subclasses such as
 * FragmentHomeBindingImpl find and pass in.
 */
package app.weather.databinding.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterListBinding extends ViewDataBinding {

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The RecyclerView arrives from slot 3 of the subclass's mapped views; localFieldCount goes to
     * ViewDataBinding.
     */
    public AdapterListBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView, TextView titleView, View headerView) {

        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
