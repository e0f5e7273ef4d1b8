/*
 * Fixes the dialog result type to Int and builds its subject as a DialogSubject tied to this
 * dialog.
 */
package privacy.dialog

import app.core.ui.event.DialogSubject
import app.core.ui.event.Subject

/**
 * 以 Int 作为结果事件类型的对话框基类
 */
abstract class SubjectDialogBase : BaseBindingDialog<Int>() {

    /**
     * @return 创建事件发送对象Subject
     */
    protected fun createSubject(): Subject<Int> {
        return DialogSubject(this)
    }
}
