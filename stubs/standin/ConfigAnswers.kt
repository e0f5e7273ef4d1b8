package standin

import com.google.gson.JsonObject

/** The config server's answers (app.splash.api.ActivityApi), from the data file's "config" section. */
object ConfigAnswers {
    val routes: Map<String, (JsonObject) -> Any?> = emptyMap()
}
