/*
 * Agree button handler: when the style requires agreement, ends the dialog with result 1 and
 * dismisses it.
 */
package app.dialog.privacy

import android.view.View

class AgreeClickListener(private val holder: StyleHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        if (holder.style.isAgreeRequired()) {
            // 结果 1：同意
            holder.dialog.dismissWithResult(1)
            holder.dialog.dismissAllowingStateLoss()
        }
    }
}
