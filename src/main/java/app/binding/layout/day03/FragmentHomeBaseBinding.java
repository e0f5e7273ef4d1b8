/*
 * Abstract base for the nd0 layout binding. It keeps the root ConstraintLayout and RecyclerView as
 * final fields, set once in the constructor after ViewDataBinding has registered the component,
 * root and local field count.
 */
package app.binding.layout.day03;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @DESC: 当前抽象类为layout/nd0(Fragment)绑定提供接口
 */
public abstract class FragmentHomeBaseBinding
        extends ViewDataBinding {

    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Filled from slot 2 of the mapped views in Day03FragmentHomeBinding.
     */
    @NonNull public final RecyclerView recyclerView;

    public FragmentHomeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , ConstraintLayout rootLayout
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
