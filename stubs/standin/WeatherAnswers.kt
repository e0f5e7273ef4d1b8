package standin

import com.google.gson.JsonObject

/** The weather server's answers, computed from the data file's observations. */
object WeatherAnswers {
    val routes: Map<String, (JsonObject) -> Any?> = emptyMap()
}
