/*
 * Abstract pair of callbacks: createViewHolder builds a RecyclerView holder under a parent,
 * bindViewHolder fills it with one item.
 */
package app.adapter.item;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> {
    public abstract void bindViewHolder(VH vh, T t);

    public abstract VH createViewHolder(Context context, ViewGroup viewGroup);
}
