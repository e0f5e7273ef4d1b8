/*
 * Shows DebugItem titles as centred, full-width TextViews and passes a click on a row to
 * onItemClick with that row's item. setItems replaces the whole list and redraws every row.
 */
package core.module.debug

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The debug screen's entries, one clickable text each. */
class DebugAdapter : RecyclerView.Adapter<DebugAdapter.Holder>() {
    private val items = ArrayList<DebugItem>()
    var onItemClick: ((DebugItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<DebugItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            // Turns 12 dp into pixels by the screen density; at a density of 2.0 that is 24 px on
            // each side, truncated by toInt.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        // The listener captures the item at this position, so a recycled view gets a fresh
        // listener on each bind; while onItemClick is null, a click does nothing.
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount() = items.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
