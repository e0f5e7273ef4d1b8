/*
 * Cancel handler: ends the dialog unconditionally with result 0, which ResultConsumer maps to
 * false.
 */
package app.dialog.privacy

import android.view.View

class DismissClickListener(private val holder: StyleHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // 结果 0：取消
        holder.dialog.dismissWithResult(0)
        holder.dialog.dismissAllowingStateLoss()
    }
}
