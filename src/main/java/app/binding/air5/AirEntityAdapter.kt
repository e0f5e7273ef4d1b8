/*
 * Fills each item view of the list from an AirEntity, copying its title, description and value
 * into three text views of the row's data binding.
 */
package app.binding.air5

import android.lwhykwza.dzykwpower.R
import app.adapter.base.quick.binding.BaseBindingAdapter
import app.binding.air5.view.AdapterItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AirEntityAdapter :
    BaseBindingAdapter(R.layout.rp6) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts assume every holder is data-bound and every item is an AirEntity; a null
        // binding leaves the row as it was.
        val itemBinding = (holder as BaseDataBindingHolder<AdapterItemBinding>).dataBinding
        val entity = item as AirEntity
        itemBinding?.apply {
            titleText.text = entity.title
            descText.text = entity.des
            valueText.text = entity.value
        }
    }
}
