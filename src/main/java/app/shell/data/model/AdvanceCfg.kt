/*
 * Gson-mapped config model whose JSON keys come from the SerializedName annotations; all fields
 * are private, and only the policy URL, the privacy flag and the audit flag are exposed, while
 * toString prints every field.
 */
package app.shell.data.model

import com.google.gson.annotations.SerializedName

/** Config payload with audit and privacy policy state. */
class AdvanceCfg {
    /**
     * Only 1 counts as passed: the default 0, or any other number, makes isAuditPassed false.
     */
    @SerializedName("audit_state")
    private var auditState: Int = 0

    @SerializedName("modify_time")
    private var modifyTime: Long = 0L

    /**
     * Same rule as auditState: only 1 enables the policy, so 0 or 2 give false.
     */
    @SerializedName("privacy_policy")
    private var privacyPolicy: Int = 0

    @SerializedName("request_id")
    private var requestId: String = ""

    @SerializedName("app_id")
    private var appId: String = ""

    @SerializedName("apk_version")
    private var apkVersion: String = ""

    @SerializedName("cha")
    private var cha: String = ""

    @SerializedName("privacy_policy_address")
    private var privacyPolicyUrl: String = ""
    val policyUrl get() = privacyPolicyUrl

    val isPrivacyPolicyEnabled: Boolean
        get() = privacyPolicy == 1

    val isAuditPassed: Boolean
        get() = auditState == 1

    /**
     * Prints all eight fields on one line, strings in single quotes and numbers bare.
     */
    override fun toString(): String = buildString {
        append("AdvanceCfg(requestId='")
        append(requestId)
        append("', appId='")
        append(appId)
        append("', apkVersion='")
        append(apkVersion)
        append("', cha='")
        append(cha)
        append("', auditState=")
        append(auditState)
        append(", privacyPolicy=")
        append(privacyPolicy)
        append(", privacyPolicyUrl='")
        append(privacyPolicyUrl)
        append("', modifyTime=")
        append(modifyTime)
        append(')')
    }
}
