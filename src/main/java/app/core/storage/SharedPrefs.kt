package app.core.storage

import app.core.storage.kv.impl.KeyValueStore
import com.google.gson.Gson

object SharedPrefs {
    private val stores = HashMap<String, KeyValueStore>()
    val gson: Gson = Gson()

    fun getInstance() = this

    fun getDefault() = this

    @Synchronized
    fun store(name: String = KeyValueStore.DEFAULT): KeyValueStore =
        if (name == KeyValueStore.DEFAULT) KeyValueStore.instance else stores.getOrPut(name) { KeyValueStore(name) }

    fun getStore(): KeyValueStore = store()

    fun getStore(name: String): KeyValueStore = store(name)
}
