/*
 * Checks WeatherRepository.fetch with answers that Gson parses from inline JSON. The flow emits
 * the data only for code 1 with data present, and emits nothing for another code or for missing
 * data. When the request throws, the flow emits a single null.
 */
package app.data.source

import app.weather.response.ApiResult
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherRepositoryTest {

    private fun answer(json: String): ApiResult<String> = Gson().fromJson(json, ApiResult::class.java) as ApiResult<String>

    @Test
    fun fetchEmitsOnlyTheDataOfASuccessfulAnswer() = runBlocking {
        assertEquals(listOf("x"), WeatherRepository.fetch { answer("""{"code":1,"msg":"ok","data":"x"}""") }.toList())
        assertEquals(emptyList<String?>(), WeatherRepository.fetch { answer("""{"code":0,"msg":"no","data":"x"}""") }.toList())
        assertEquals(emptyList<String?>(), WeatherRepository.fetch { answer("""{"code":1,"msg":"ok"}""") }.toList())
    }

    @Test
    fun fetchEmitsNullWhenTheRequestFails() = runBlocking {
        // The IOException is not passed on: the flow completes after one null.
        assertEquals(listOf(null), WeatherRepository.fetch<String> { throw IOException("refused") }.toList())
    }
}
