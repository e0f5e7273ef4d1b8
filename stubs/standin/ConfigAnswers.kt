// Stand-in for the config server (app.splash.api.ActivityApi): its answer, the AdvanceCfg fields in the data file's "config" "state".
package standin

import com.google.gson.JsonObject

object ConfigAnswers {
    val routes: Map<String, (JsonObject) -> Any?> = mapOf(
        "/activity/get/state" to { data -> data.getAsJsonObject("config").get("state") },
    )
}
