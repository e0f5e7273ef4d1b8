package app.core.privacy

import androidx.appcompat.app.AppCompatActivity

/** Shows the in-app privacy agreement dialog over an activity. */
interface PrivacyDialogService {
    fun show(activity: AppCompatActivity)
}
