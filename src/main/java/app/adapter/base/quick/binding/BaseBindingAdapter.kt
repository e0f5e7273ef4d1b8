package app.adapter.base.quick.binding

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose rows are data-bound [layoutId] views; each holder is a BaseDataBindingHolder. */
abstract class BaseBindingAdapter(@LayoutRes layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)
}
