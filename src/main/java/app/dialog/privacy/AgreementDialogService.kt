package app.dialog.privacy

import androidx.appcompat.app.AppCompatActivity
import app.core.privacy.PrivacyDialogService
import app.splash.ad.PrivacyStep
import com.didi.drouter.annotation.Service

/** Shows the in-app agreement dialog; agreeing there counts as the privacy agreement. */
@Service(cache = 2, function = [PrivacyDialogService::class])
class AgreementDialogService : PrivacyDialogService {
    override fun show(activity: AppCompatActivity) {
        AgreementDialog().showWithResult(activity.supportFragmentManager) { agreed ->
            if (agreed) PrivacyStep.agree(activity)
        }
    }
}
