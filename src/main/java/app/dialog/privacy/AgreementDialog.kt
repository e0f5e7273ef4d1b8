package app.dialog.privacy

import android.lwhykwza.dzykwpower.R
import android.view.View
import android.widget.TextView

/** The in-app agreement dialog: the title names the app, the content links the user agreement and the privacy policy. */
class AgreementDialog : BindingDialogBase<AgreementDialogBinding>(R.layout.dialog_agreement) {

    override fun getTitleView(): TextView = mBinding.tvTitle

    override fun getContentView(): TextView = mBinding.tvContent

    override fun getCancelButton(): View = mBinding.tvCancel

    override fun getAgreeButton(): View = mBinding.tvAgree

    override fun getTextFormat(): String = getString(R.string.agreement_title)

    override fun getContent(): String = getString(R.string.agreement_content, getServiceKey(), getPolicyKey())

    override fun getPolicyKey(): String = "《" + getString(R.string.privacy_policy) + "》"

    override fun getServiceKey(): String = "《" + getString(R.string.user_agreement) + "》"
}
