/*
 * Shares one Gson instance and builds KeyValueStores; each store call makes a new one.
 */
package app.core.storage

import app.core.storage.kv.impl.KeyValueStore
import com.google.gson.Gson

object SharedPrefs {
    val gson: Gson = Gson()

    fun store(name: String = KeyValueStore.DEFAULT): KeyValueStore = KeyValueStore(name)
}
