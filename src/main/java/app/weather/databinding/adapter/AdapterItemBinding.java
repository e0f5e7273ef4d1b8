/*
 * Declares the view fields of an item layout: a LinearLayoutCompat and two TextViews. The
 * constructor hands the root to ViewDataBinding and stores the three views, which subclasses such
 * as AdapterItemBindingImpl locate and pass in.
 */
package app.weather.databinding.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemBinding extends ViewDataBinding {

    @NonNull public final LinearLayoutCompat listLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track;
     * AdapterItemBindingImpl passes 0.
     */
    public AdapterItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayoutCompat listLayout, TextView titleView, TextView subtitleView) {

        super(bindingComponent, root, localFieldCount);

        this.listLayout = listLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
