/*
 * Wraps the SharedPreferences file called name. The file is fetched again from
 * AppState.application on every access, so AppState must be set before first use. getString and
 * getLong check the stored type and give null or the default on a mismatch.
 */
package app.core.storage.kv.impl

import android.content.Context
import android.content.SharedPreferences
import app.core.prefs.ConfigStore
import app.state.AppState

/** A named key-value store kept in the app's SharedPreferences. */
class KeyValueStore(val name: String) {
    private val prefs: SharedPreferences get() = AppState.application.getSharedPreferences(name, Context.MODE_PRIVATE)

    // Hidden keys may coincide: a value of another type reads as absent, as in MMKV.
    fun getString(key: String): String? = prefs.all[key] as? String

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getLong(key: String, def: Long): Long = prefs.all[key] as? Long ?: def

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /**
     * Only String and Boolean are accepted; a Long must go through putLong, and any other type
     * throws before anything is written.
     */
    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("unsupported value type: ${value.javaClass}")
        }
        editor.apply()
    }

    /**
     * Returns only a named handle "<store>.<key>", such as "default.x" for key x in the default
     * store; it opens no preferences.
     */
    fun getConfig(key: String): ConfigStore = ConfigStore("$name.$key")

    companion object {
        const val DEFAULT = "default"
        val instance by lazy { KeyValueStore(DEFAULT) }
    }
}
