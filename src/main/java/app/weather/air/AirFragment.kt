/*
 * Shows an hourly air-quality strip fed by the weather view model. The view model is taken from
 * the activity, so this fragment shares the hourly forecast LiveData with other fragments of that
 * activity. initView attaches the adapter and fills the list with 24 placeholder rows. observeData
 * then turns each hourly forecast into one AirEntity per item, with a grade taken from its AQI. It
 * replaces the list, then marks and scrolls to the entry for the current hour.
 */
package app.weather.air

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.fragment.BaseFragment
import app.viewmodel.BaseViewModel
import weather.forecast.DayWeather
import app.weather.model.KeypointForecast
import app.location.toItems
import app.speech.viewmodel.WeatherVm
import app.lib.weather.kit.util.WeatherUtils
import app.weather.databinding.adapter.AdapterListBinding
import com.didi.drouter.annotation.Router
import java.util.Date

@Router(path = "/weather/cp/air_6")
class AirFragment : BaseFragment<AdapterListBinding, WeatherVm>(R.layout.non) {

    val adapter by lazy { AirAdapter() }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(WeatherVm::class.java)
    }

    override fun initView() {
        viewModel.startSpeech(viewLifecycleOwner)

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AirFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@AirFragment.adapter
        }

        // One "--" row per hour, shown until hourlyLive delivers a forecast.
        val list = arrayListOf<AirEntity>()
        repeat(24, {
            list.add(AirEntity(null, "--"))
        })
        adapter.setList(list)
    }

    override fun observeData() {
        val hourlyLive = viewModel.hourlyLive
        // A null update, or one with no hourly data, is ignored, so the previous list stays on
        // screen.
        hourlyLive.observe(viewLifecycleOwner, FunctionObserver {
            (it as KeypointForecast?)?.hourly?.apply {
                val validDayWeatherList = toItems(this)
                val list = arrayListOf<AirEntity>()
                validDayWeatherList.forEach { dayWeather ->
                    val aqi = dayWeather.aqi
                    // The air grade is derived from the AQI.
                    val airValue = WeatherUtils.classifyValue(aqi)
                    list.add(
                        AirEntity(
                            date = dayWeather.date,
                            value = airValue,
                        )
                    )
                }

                adapter.setList(list)

                // 滚动到对应时间的位置
                val index = findCurrentIndex(this@AirFragment, validDayWeatherList)
                adapter.currentPosition = findCurrentIndex(this@AirFragment, validDayWeatherList)
                // The highlight position is set only after setList, so this call redraws the new
                // current row with the highlight.
                adapter.notifyItemChanged(adapter.currentPosition)
                dataBinding.recyclerView.scrollToPosition(index)
            }
        })
    }

    companion object {

        // Index of the entry whose hour matches the current hour, 0 if none does
        fun findCurrentIndex(fragment: AirFragment, list: List<DayWeather>): Int {
            list.forEachIndexed { index, dayWeather ->
                val currentHour = WeatherUtils.run {
                    // The hour is read from the device clock as 0–23 on every pass; at 14:05 the
                    // first entry whose parsed hour is 14 is returned, and later matches are never
                    // reached.
                    formatDate(Date(System.currentTimeMillis()), "HH").toInt()
                }
                val alphaHour = WeatherUtils.parseHour(dayWeather.date)
                if (currentHour == alphaHour) {
                    return index
                }
            }
            return 0
        }
    }
}
