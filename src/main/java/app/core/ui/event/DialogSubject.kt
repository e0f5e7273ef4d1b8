package app.core.ui.event

import privacy.dialog.BaseBindingDialog

/** The result subject of one dialog. */
class DialogSubject(dialog: BaseBindingDialog<Int>) : Subject<Int>()
