/*
 * Builds a frame with a horizontal progress bar at the bottom, then registers with each
 * HostRegistrar service and observes SplashViewModel's result. Registrars drive the page through
 * PageFragmentHost: setProgress moves the bar and registerBackCallback takes over back presses.
 * Once the result is true and privacy is agreed, the tab host opens and the splash activity
 * finishes.
 */
package app.splash.page

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.page.host.fragment.PageFragmentHost
import app.shell.ui.HostRegistrar
import app.splash.ad.PrivacyStep
import com.didi.drouter.api.DRouter
import com.velladex.fwb.TabHostActivity

/** The splash page: hands itself to every host registrar (the splash presenter), shows its progress, then opens the tabs. */
class SplashHostFragment : Fragment(), PageFragmentHost {

    /**
     * Nulled in onDestroyView, so setProgress before the view exists or after it is gone does
     * nothing.
     */
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A max of 100 matches the 0 to 100 progress that the splash timer posts.
        val bar = ProgressBar(inflater.context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        progressBar = bar
        return FrameLayout(inflater.context).apply {
            addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view registers again.
        DRouter.build(HostRegistrar::class.java).getAllService().forEach { it.register(this) }
        // The observer ends with the view. A recreated view gets the last stored result again, so
        // a stored true opens the tabs again.
        ViewModelProvider(this)[SplashViewModel::class.java].resultLiveData.observe(viewLifecycleOwner) { done ->
            // Before the privacy agreement the page stays; PrivacyStep posts the result again on agree.
            if (done && PrivacyStep.isAgreed()) {
                startActivity(Intent(requireContext(), TabHostActivity::class.java))
                // Finishing the splash activity keeps back presses on the tab host from returning
                // to it.
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressBar = null
    }

    override fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    override fun refresh() {}

    override fun registerBackCallback(callback: (Boolean) -> Unit): Int {
        // Enabled from the start and bound to the view lifecycle, so it handles every back press
        // until the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = callback(true)
        })
        // The same 0 is returned for every registration.
        return 0
    }

    override fun getFragment(): Fragment = this

    override fun getCurrentFragment(): Fragment = this

    override fun clearBackStack() {
        // Pops only the top entry, and asynchronously; with an empty back stack nothing happens.
        childFragmentManager.popBackStack()
    }
}
