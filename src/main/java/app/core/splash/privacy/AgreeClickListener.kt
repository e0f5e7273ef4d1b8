package app.core.splash.privacy

import android.view.View

/** The agree box: ticks or clears it. */
class AgreeClickListener(private val dialog: SplashPrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.toggleAgreed()
}

/** The agree row: ticks or clears the box, like the box itself. */
typealias AgreeLayoutClickListener = AgreeClickListener
