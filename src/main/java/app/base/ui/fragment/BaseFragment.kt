package app.base.ui.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.fragment.BaseVmFragment
import app.viewmodel.BaseViewModel

/** Types the binding as [B] and the view model as [VM]; a subclass supplies the view model through initViewModel or createViewModel. */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) : BaseVmFragment(layoutId) {
    @Suppress("UNCHECKED_CAST")
    override val binding: B
        get() = super.binding as B

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM
        get() = super.viewModel as VM

    val dataBinding: B
        get() = binding

    open fun initViewModel(): VM = throw UnsupportedOperationException("${javaClass.name} overrides neither initViewModel nor createViewModel")

    override fun createViewModel(): BaseViewModel = initViewModel()
}
