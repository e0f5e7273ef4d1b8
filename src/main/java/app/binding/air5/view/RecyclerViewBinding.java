/*
 * Abstract binding that stores the RecyclerView found by a subclass and passes the component, root
 * and local field count to ViewDataBinding.
 */
package app.binding.air5.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
