package core.module.base.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** An activity with a data-bound layout and a view model, made in that order, then its list set up. */
abstract class BaseVmActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    open fun setupRecyclerView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        createViewModel()
        setupRecyclerView()
    }
}
