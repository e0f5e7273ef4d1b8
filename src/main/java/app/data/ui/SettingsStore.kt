/*
 * Keeps one City as JSON in the shared key-value store, mirrored in memory and in a LiveData.
 * saveItem serializes, stores, caches and notifies observers; getCachedItem returns the in-memory
 * copy or reparses the stored JSON.
 */
package app.data.ui

import androidx.lifecycle.MutableLiveData
import app.core.storage.kv.impl.KeyValueStore
import com.google.gson.GsonBuilder
import com.kz.f.StringDecoder
import weather.city.City

object SettingsStore {
    /**
     * The store instance is resolved on first use, not when the object is initialized.
     */
    private val storeLazy = lazy { KeyValueStore.instance }
    val changeLiveData: MutableLiveData<City> = MutableLiveData()
    private var cachedItem: City? = null
    /**
     * Reads and writes only the in-memory copy, without touching storage or notifying observers.
     */
    var selectedItem: City?
        get() = cachedItem
        set(value) { cachedItem = value }

    fun loadItem(): City? {
        val raw = storeLazy.value.getString(StringDecoder.decode(byteArrayOf(), 8))
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(raw, City::class.java)
        } catch (e: Exception) {
            // Any parse failure is printed and reported as null.
            e.printStackTrace()
            null
        }
    }

    fun saveItem(item: City) {
        val json = try {
            val gson = GsonBuilder().create()
            gson.toJson(item)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If serialization failed, storage keeps its previous value, but the cache and observers
        // still receive the new item.
        if (json != null) {
            storeLazy.value.put(StringDecoder.decode(byteArrayOf(), 76), json)
        }
        cachedItem = item
        // LiveData.setValue must run on the main thread.
        changeLiveData.value = item
    }

    fun getCachedItem(): City? {
        // loadItem does not fill cachedItem, so storage is reread on each call until saveItem or
        // selectedItem sets it.
        return cachedItem ?: loadItem()
    }
}
