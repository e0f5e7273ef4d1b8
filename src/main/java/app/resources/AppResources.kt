package app.resources

import android.content.Intent
import android.net.Uri
import app.shell.data.ShellRepositoryImpl
import app.state.AppState

/** Opens the privacy policy and the service agreement: both live at the policy address of the current config. */
object AppResources {
    fun openPrivacyPolicy() = openPolicyAddress()

    fun openServiceAgreement() = openPolicyAddress()

    // Without a loaded config or address nothing opens.
    private fun openPolicyAddress() {
        val url = ShellRepositoryImpl.currentAdvanceCfg()?.policyUrl.orEmpty()
        if (url.isEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppState.application.startActivity(intent)
    }
}
