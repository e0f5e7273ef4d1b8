/*
 * Gson-filled generic envelope that exposes only its payload and a success check.
 */
package app.weather.response

import com.google.gson.annotations.SerializedName

/**
 * 标准API响应
 */
class ApiResult<T> {
    @SerializedName("msg")
    private var message: String? = null

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("code")
    private var code: Int = 0

    /**
     * 是否成功
     */
    fun isSuccess(): Boolean {
        // A code of 1 with null data still counts as failure.
        return code == 1 && data != null
    }
}
