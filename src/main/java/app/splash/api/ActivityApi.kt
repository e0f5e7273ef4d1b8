/*
 * Retrofit interface for activity endpoints; each call returns a Deferred that completes with the
 * parsed ApiResult, so callers await it in a coroutine.
 */
package app.splash.api

import app.shell.data.model.AdvanceCfg
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import app.weather.response.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 活动接口
 */
interface ActivityApi {

    @POST("/activity/get/state")
    fun fetchActivityState(@Body payload: RequestBody): Deferred<ApiResult<AdvanceCfg>>

    @GET("/business-api/activity/parameters")
    fun fetchParameters(): Deferred<ApiResult<Map<String, String>>>

}
