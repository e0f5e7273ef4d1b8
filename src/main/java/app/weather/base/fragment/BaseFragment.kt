package app.weather.base.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.fragment.BaseVmFragment
import app.viewmodel.BaseViewModel

/** Types the view model as [VM] and the binding as [B]. */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseVmFragment(layoutId) {
    @Suppress("UNCHECKED_CAST")
    val currentViewModel: VM
        get() = viewModel as VM

    @Suppress("UNCHECKED_CAST")
    override val binding: B
        get() = super.binding as B
}
