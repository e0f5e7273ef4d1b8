/*
 * Builds a Retrofit client for WeatherService and provides two helpers around it: toRequestBody
 * turns a ForecastRequest into a JSON body, and fetch wraps a suspending call in a Flow. The
 * client is created only on the first read of serviceLazy. The server configuration in
 * ServiceLocator therefore has to be loaded before that first read.
 */
package app.data.source

import android.util.Log
import com.kz.f.StringDecoder as TextDecoder
import app.core.remote.ServiceLocator
import app.state.AppState
import app.weather.response.ApiResult
import app.network.api.request.ForecastRequest
import com.google.gson.GsonBuilder
import com.kz.f.StringDecoder
import app.config.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherRepository {
    val serviceLazy: Lazy<WeatherService>

    init {
        // The lazy block runs once, on the first access of value. Calls through the service
        // convert JSON with Gson, and their RxJava adapters subscribe on the io scheduler.
        serviceLazy = lazy {
            // The base URL is a decoded prefix joined to the URL of the server that matches
            // AppInfo.serverKey(). If the config or the server is missing, nothing is added after
            // the prefix.
            val baseUrl = TextDecoder.decode(byteArrayOf(), 32) + (ServiceLocator.configLazy.value?.findServer(AppInfo.serverKey())?.url ?: "")

            if (AppState.debugEnabled) {
                Log.d("component", TextDecoder.decode(byteArrayOf(), 203) + baseUrl)
            }

            return@lazy Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherService::class.java)
        }
    }

    /**
     * Decoded strings serve as the keys. The last entry pairs a decoded key with a decoded
     * constant, and every other value comes from the request. HashMap gives no fixed key order in
     * the JSON.
     */
    fun toRequestBody(request: ForecastRequest, token: String): RequestBody {
        val requestMap = hashMapOf<String, String>(
            TextDecoder.decode(byteArrayOf(), 14) to request.longitude(),
            TextDecoder.decode(byteArrayOf(), 244) to request.latitude(),
            TextDecoder.decode(byteArrayOf(), 1) to request.cityCode(),
            StringDecoder.decode(byteArrayOf(), 130) to request.cityName(),
            TextDecoder.decode(byteArrayOf(), 191) to request.adCode(),
            StringDecoder.decode(byteArrayOf(), 135) to StringDecoder.decode(byteArrayOf(), 203),
        )
        // This runs only when AppState.debugEnabled is set.
        if (AppState.debugEnabled) Log.d("component", TextDecoder.decode(byteArrayOf(), 205) + token + " " + requestMap)

        var serializedRequest: String? = null
        try {
            serializedRequest = GsonBuilder().create().toJson(requestMap)
        } catch (error: Exception) {
            error.printStackTrace()
        }

        // OkHttp wraps the JSON string in a body with no media type attached.
        return serializedRequest!!.toRequestBody(null)
    }

    // Emits the data of successful results only; an exception emits null instead.
    fun<T> fetch(block: suspend () -> ApiResult<T>): Flow<T?> {
        // Because flowOn comes after catch, both the block and the catch handler run on
        // Dispatchers.IO, while collection stays in the caller's context.
        return flow<T?> {
            val result = block.invoke()
            // A result that is not a success ends the flow with no emission at all, not with null.
            if (result.isSuccess()) emit(result.data)
        }.catch { ex ->
            emit(null)
            ex.printStackTrace()
            if (AppState.debugEnabled) Log.e("component", ex.toString())
        }.flowOn(Dispatchers.IO)
    }
}
