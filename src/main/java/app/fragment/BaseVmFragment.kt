/*
 * A fragment base whose subclasses override only the hooks they need. onCreateView stores the
 * inflated binding, and onViewCreated stores the view model before any hook runs, so each hook can
 * read both properties without hitting the error.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.viewmodel.BaseViewModel

/**
 * Inflates [layoutId] with data binding, creates the view model, then runs the view hooks, the
 * observer hooks, bindLifecycle and loadData, in that order.
 */
abstract class BaseVmFragment(@LayoutRes private val layoutId: Int) : Fragment() {
    /**
     * Stays null until onCreateView runs, and the binding getter throws IllegalStateException when
     * it is read earlier.
     */
    private var viewDataBinding: ViewDataBinding? = null
    private var createdViewModel: BaseViewModel? = null

    open val binding: ViewDataBinding
        get() = viewDataBinding ?: error("binding read before onCreateView")

    open val viewModel: BaseViewModel
        get() = createdViewModel ?: error("viewModel read before onViewCreated")

    /**
     * Called on every onViewCreated; whatever it returns replaces the stored view model.
     */
    abstract fun createViewModel(): BaseViewModel

    fun getViewBinding(): ViewDataBinding = binding

    /**
     * T is reified, so the cast is checked where it is inlined and throws ClassCastException when
     * the view model is not a T.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getViewModel(): T = viewModel as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // With the view lifecycle owner set, LiveData bound in the layout follows the view's
        // lifecycle rather than the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before initView, so every hook below can read viewModel.
        super.onViewCreated(view, savedInstanceState)
        createdViewModel = createViewModel()
        initView()
        initViews()
        setupViews()
        setupRecyclerView()
        setupListeners()
        addChildTab()
        observeData()
        observeViewModel()
        observeSunTimes()
        bindLifecycle()
        // loadData runs last, so the observers set up by the earlier hooks are in place before
        // loading starts.
        loadData()
    }

    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupRecyclerView() {}
    open fun setupListeners() {}
    open fun addChildTab() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun observeSunTimes() {}
    open fun bindLifecycle() {}
    open fun loadData() {}
}
