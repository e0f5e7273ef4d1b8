/*
 * Shows the daily AQI chart at its routed path using WeatherVm taken from the activity. Each daily
 * update is turned into detail items, a padded value range is derived from their aqiValue, and
 * that range and then the list go to the shared TempChartAdapter.
 */
package app.databinding.air7

import android.util.Log
import android.weather.power.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.AppState
import app.base.ui.fragment.BaseFragment
import app.weather.databinding.main.ListBinding
import app.location.toDetailItems
import app.speech.viewmodel.WeatherVm
import com.didi.drouter.annotation.Router

@Router(path = "/weather/cp/air_7")
class WeatherTempFragment : BaseFragment<ListBinding, WeatherVm>(R.layout.fragment_air_7) {
	private val adapterLazy = lazy { TempChartAdapter() }

	override fun initViewModel(): WeatherVm {
		return ViewModelProvider(requireActivity())[WeatherVm::class.java]
	}

	override fun observeData() {
		viewModel.dailyLive.observe(viewLifecycleOwner) { slot ->
			val daily = slot?.daily ?: return@observe
			val list = toDetailItems(daily)
			val minLow = list.minOfOrNull { it.aqiValue } ?: Int.MAX_VALUE
			val maxHigh = list.maxOfOrNull { it.aqiValue } ?: Int.MIN_VALUE
			val maxLow = list.maxOfOrNull { it.aqiValue } ?: Int.MIN_VALUE
			val minHigh = list.minOfOrNull { it.aqiValue } ?: Int.MAX_VALUE
			val msg = "这次限制的line1 最高温度 ：${maxHigh} 最低温度：$${minLow} \n" +
						"这次限制的line2 最高温度 ：${maxLow} 最低温度：$${minHigh} \n"
			if (AppState.initialized) {
				Log.i("component", msg)
			}
			// maxLow equals maxHigh and minHigh equals minLow here, so values 30 to 120 give the
			// call (170, 10, 170, 29) and a range of 10 to 170. An empty list gives MIN_VALUE + 50
			// and MAX_VALUE - 20, which the adapter rejects.
			adapterLazy.value.run { setMaxMinTemp(maxHigh + 50, minHigh - 20, maxLow + 50, minHigh - 1) }
			adapterLazy.value.setList(list)
		}
	}

	override fun setupViews() {
		viewModel.startSpeech(viewLifecycleOwner)
		binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		binding.recyclerView.adapter = adapterLazy.value
	}
}
