package app.core.splash.privacy

import android.tool.power.R
import android.view.View
import android.widget.Toast

/** Enter: agrees when the box is ticked, otherwise asks for the tick. */
class ReadAndEnterClickListener(private val dialog: SplashPrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.agreed) {
            dialog.emitResultAndDismiss(1)
        } else {
            Toast.makeText(v.context, R.string.splash_agree_hint, Toast.LENGTH_SHORT).show()
        }
    }
}
