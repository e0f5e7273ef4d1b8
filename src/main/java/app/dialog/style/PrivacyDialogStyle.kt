/*
 * Contract a privacy dialog implements to supply its views, texts, link color and the two key
 * phrases. BindingDialogBase reads these to build the linked content and wire the buttons.
 */
package app.dialog.style

import android.view.View
import android.widget.TextView
import app.fragment.BaseFragment

interface PrivacyDialogStyle {
    /**
     * The dialog itself; click listeners dismiss it through this.
     */
    val dialog: BaseFragment<*>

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
