/*
 * Serializes a login timestamp and day count to JSON with Gson and stores it under one fixed key
 * in a lazily fetched key-value store.
 */
package app.login

import app.core.storage.kv.impl.KeyValueStore
import com.google.gson.Gson

object LoginStore {
    private const val KEY_LOGIN_DAY = "key_login_day"

    val cacheLazy = lazy { KeyValueStore.instance }

    fun saveLoginDay(instance: LoginDay) {
        val json = Gson().toJson(instance)
        cacheLazy.value.put(KEY_LOGIN_DAY, json)
    }

    /**
     * 登录天数
     */
    data class LoginDay(
        var time: Long,
        var day: Int
    )
}
