package standin

import com.google.gson.JsonObject

/**
 * The config server's answers (app.splash.api.ActivityApi), from the data file's "config" section: its "state" holds the
 * AdvanceCfg fields (audit_state, privacy_policy, privacy_policy_address), its "parameters" the flat string map.
 */
object ConfigAnswers {
    val routes: Map<String, (JsonObject) -> Any?> = mapOf(
        "/activity/get/state" to { data -> data.getAsJsonObject("config").get("state") },
        "/business-api/activity/parameters" to { data ->
            data.getAsJsonObject("config").getAsJsonObject("parameters").entrySet().associate { it.key to it.value.asString }
        },
    )
}
