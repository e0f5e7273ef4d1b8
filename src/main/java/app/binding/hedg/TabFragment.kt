/*
 * Tab screen that places one child fragment, created from a fixed route id, inside its frame
 * layout. Its view model is an empty one shared with the activity, and initViews does nothing.
 */
package app.binding.hedg

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import app.databinding.sun1.scroll.ScrollFrameBinding
import app.core.ui.base.BaseFragment
import app.core.ui.router.FragmentRoutes
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyViewModel
import com.didi.drouter.annotation.Router
import toolkit.android.ui.fragment.ext.FragmentHelper

@Router(path = "/common/hedg/tab")
class TabFragment : BaseFragment(R.layout.tgg) {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())
            .get(EmptyViewModel::class.java)
    }

    override fun initViews() {
    }

    /**
     * If the creator returns null, nothing is added and the frame stays empty.
     */
    override fun addChildTab() {
        val binding = this.getBinding<ScrollFrameBinding>()
        // add fragment to current layout
        val childFragment = FragmentRoutes.Creator.create("010007001")
        childFragment ?: return
        // Uses childFragmentManager so the child fragment's lifecycle follows this fragment.
        FragmentHelper.addFragment(
            frameLayoutId = binding.frameLayout.id,
            fragmentManager = childFragmentManager,
            fragment = childFragment,
        )
    }
}
