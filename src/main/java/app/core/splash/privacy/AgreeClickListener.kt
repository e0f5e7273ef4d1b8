package app.core.splash.privacy

import android.view.View

/** The agree box and its row: tick or clear the box. */
class AgreeClickListener(private val dialog: SplashPrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.toggleAgreed()
}
