package app.dialog.style

import android.view.View
import android.widget.TextView
import app.fragment.BaseFragment

interface PrivacyDialogStyle {
    /**
     * Named viewModel but holds a fragment; click listeners dismiss the dialog through it.
     */
    val viewModel: BaseFragment<*>

    fun getTitleView(): TextView?

    fun getContentView(): TextView?

    fun getCancelButton(): View?

    fun getAgreeButton(): View?

    fun getTextFormat(): String

    fun getLinkColor(): Int

    fun getContent(): String

    fun isAgreeRequired(): Boolean

    fun getPolicyKey(): String

    fun getServiceKey(): String
}
