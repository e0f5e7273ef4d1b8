/*
 * Turns the dialog's emitted result into a Boolean for the caller's action.
 */
package app.dialog.privacy

import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer(private val action: (Boolean) -> Unit) : Consumer<Any> {
    /**
     * Null gives false, and a non-Int value throws ClassCastException at the cast.
     */
    override fun accept(t: Any) {
        // 结果 1 表示同意
        action((t as Int?) == 1)
    }
}
