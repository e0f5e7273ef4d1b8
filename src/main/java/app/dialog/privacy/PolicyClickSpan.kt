/*
 * Clickable span over the policy key text: a tap opens the privacy policy through AppResources,
 * and the link draws with no underline or background tint.
 */
package app.dialog.privacy

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources.AppResources

class PolicyClickSpan(private val holder: StyleHolder) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppResources.openPrivacyPolicy()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
    }
}
