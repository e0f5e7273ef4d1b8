/*
 * Binds each OtherEntity into a data-bound list row, filling its title, description and icon.
 */
package weather.other

import android.lwhykwza.dzykwpower.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.adapter.base.quick.binding.BaseBindingAdapter
import weather.other.databinding.OtherItemBinding

class OtherItemProvider : BaseBindingAdapter(R.layout.au3) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // If the binding is null, the safe-call block below skips and the row keeps its old
        // content.
        val dataBinding = (holder as BaseDataBindingHolder<*>).dataBinding as OtherItemBinding?

        val entity = item as OtherEntity
        dataBinding?.run {
            titleView.text = entity.title
            descView.text = entity.des
            iconView.setImageResource(entity.icon)
        }
    }
}
