/*
 * Frame callback that makes the dialog fragment the lifecycle owner of its binding, if there is
 * one.
 */
package privacy.dialog

import android.view.Choreographer

internal class LifecycleOwnerFrameCallback(val dialog: BaseBindingDialog<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        dialog.binding?.run {
            setLifecycleOwner(dialog)
        }
    }
}
