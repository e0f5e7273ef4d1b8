package app.core.remote

import android.content.Context
import android.lwhykwza.dzykwpower.R
import app.state.AppState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The base URLs of the servers the app calls, by server key. They are read once, from the JSON
 * object under [KEY_SERVERS] in the [PREFS] preferences when a run has set one, else from
 * res/raw/server_config.json, which ships with the app.
 */
object ServiceLocator {
    const val PREFS = "server_config"
    const val KEY_SERVERS = "servers"

    val configLazy: Lazy<ServerConfig?> = lazy {
        val app = AppState.application
        val json = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVERS, null)
            ?: app.resources.openRawResource(R.raw.server_config).bufferedReader().use { it.readText() }
        val servers: Map<String, String>? = Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        servers?.let { ServerConfig(it) }
    }
}

class ServerConfig(private val servers: Map<String, String>) {
    fun findServer(key: String): Server? = servers[key]?.let { Server(it) }
}

/** One server and its base URL. */
class Server(val url: String)
