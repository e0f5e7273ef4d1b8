package app.core.storage

import app.core.storage.kv.impl.KeyValueStore
import com.google.gson.Gson

object SharedPrefs {
    val gson: Gson = Gson()

    fun getInstance() = this

    fun getDefault() = this

    fun store(name: String = KeyValueStore.DEFAULT): KeyValueStore = KeyValueStore(name)

    fun getStore(): KeyValueStore = store()

    fun getStore(name: String): KeyValueStore = store(name)
}
