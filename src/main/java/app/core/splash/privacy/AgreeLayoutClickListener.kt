package app.core.splash.privacy

import android.view.View

/** The agree row: ticks or clears the box, like the box itself. */
class AgreeLayoutClickListener(private val dialog: SplashPrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.toggleAgreed()
}
