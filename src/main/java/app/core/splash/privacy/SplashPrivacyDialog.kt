package app.core.splash.privacy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.tool.power.R
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.AppResources
import privacy.dialog.PrivacyPolicyDialog

/** The splash's privacy dialog: the agree box must be ticked before entering; its result is 1 (agree) or 0. */
class SplashPrivacyDialog : PrivacyPolicyDialog<SplashPrivacyDialogBinding>(R.layout.dialog_splash_privacy) {

    var agreed = false

    /** Flips the agree box and shows its state. */
    fun toggleAgreed() {
        agreed = !agreed
        mBinding.ivAgree.setBackgroundResource(if (agreed) R.drawable.ic_agree_selected else R.drawable.ic_agree_normal)
    }

    /** The text with the two keys made into links to the privacy policy and the user agreement. */
    fun buildPrivacySpan(context: Context, text: String, privacyKey: String, userKey: String): CharSequence {
        val color = ContextCompat.getColor(context, R.color.i3p)
        return SpannableString(text).apply {
            link(privacyKey, color) { AppResources.openPrivacyPolicy() }
            link(userKey, color) { AppResources.openServiceAgreement() }
        }
    }

    private fun SpannableString.link(key: String, color: Int, open: () -> Unit) {
        val start = indexOf(key)
        if (start < 0) return
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
