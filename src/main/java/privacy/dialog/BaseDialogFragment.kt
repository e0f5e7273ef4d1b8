/*
 * Keeps one content view per fragment instance and reuses it when the fragment's view is
 * recreated, so onCreateContentView is asked only the first time. The show methods do nothing
 * while the fragment is already added, so repeated calls don't add it twice.
 */
package privacy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import app.core.base.binding.BindingHelper

/**
 * Base Dialog
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {
    var rootView: View? = null

    private val helperLazy=lazy {
            BindingHelper(
                this
            )
        }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        rootView?.let { rootView ->
            //移除 rootView 的父 View
            val parent = rootView.parent
            // A view can have only one parent, so the cached view is detached from its previous
            // container before it is returned again.
            if (parent != null && parent is ViewGroup) {
                parent.removeView(rootView)
            }
            return rootView
        }

        rootView = onCreateContentView(inflater, container, savedInstanceState)

        return rootView
    }

    /**
     * 获取界面视图
     */
    protected abstract fun onCreateContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View?

    override fun show(transaction: FragmentTransaction,tag: String?): Int {
        // Returns 0 instead of a back stack id when already added.
        return if (!isAdded) {
            super.show(transaction, tag)
        } else 0
    }

    override fun show(manager: FragmentManager,tag: String?) {
        if (!isAdded()) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager,tag: String?) {
        if (!isAdded()) {
            super.showNow(manager, tag)
        }
    }
}
