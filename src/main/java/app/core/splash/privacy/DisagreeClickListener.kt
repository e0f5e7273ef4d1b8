package app.core.splash.privacy

import android.view.View

/** Disagree: the first click explains that the agreement is needed, the next one gives result 0. */
class DisagreeClickListener(
    private val dialog: SplashPrivacyDialog,
    private val disagreeText: String,
    private val privacy: String,
    private val userEntry: String
) : View.OnClickListener {

    private var explained = false

    override fun onClick(v: View) {
        if (explained) {
            dialog.emitResultAndDismiss(0)
        } else {
            explained = true
            val introduction = dialog.mBinding.tvPrivacyIntroduction
            introduction.text = dialog.buildPrivacySpan(introduction.context, disagreeText, privacy, userEntry)
        }
    }
}
