/*
 * Shows six realtime weather metrics in a two-column grid, fed by the activity-scoped weather view
 * model. setupRecyclerView installs the adapter with "--" placeholders, and observeData rewrites
 * each entry's text when realtime data arrives, then resubmits the list. Because the view model
 * belongs to the activity, fragments in the same activity share its data.
 */
package weather.other

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lib.weather.kit.util.WeatherUtils
import app.environment.RealtimeSlot
import app.fragment.BaseVmFragment
import app.speech.viewmodel.WeatherVm
import app.viewmodel.BaseViewModel
import com.didi.drouter.annotation.Router
import app.state.AppState
import kotlin.math.roundToInt
import app.binding.air5.view.RecyclerViewBinding

@Router(path = "/weather/cp/other_1")
class OtherWeatherFragment : BaseVmFragment(R.layout.epb) {
    private val adapterLazy = lazy { OtherItemProvider() }

    /**
     * observeData writes by index, so positions 0 to 5 must stay pressure, wind speed, apparent
     * temperature, visibility, humidity and wind direction.
     */
    private val items = arrayListOf(
        OtherEntity("--", "地面气压", R.drawable.gjh),
        OtherEntity("--", "风速", R.drawable.dt_),
        OtherEntity("--", "体感温度", R.drawable.y9j),
        OtherEntity("--", "能见度", R.drawable.do3),
        OtherEntity("--", "相对湿度", R.drawable.lb0),
        OtherEntity("--", "风向", R.drawable.vl0),
    )

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(WeatherVm::class.java)
    }

    override fun observeData() {
        with(viewModel as WeatherVm) {
            realtimeLive.observe(
                viewLifecycleOwner,
                ChangeObserver(function = fun(it: Any?) {
                    // A null slot or null realtime leaves the previous texts in place.
                    val realtime = (it as RealtimeSlot?)?.realtime ?: return

                    // Pressure is divided by 100 and rounded, so 101325 shows as 1013hPa.
                    items[0].des = (realtime.pressure / 100.00).roundToInt().toString() + "hPa"
                    items[1].des = realtime.wind.speed.roundToInt().toString() + "km/h"
                    items[2].des = "${realtime.apparentTemperature.roundToInt()}℃"
                    items[3].des = "${realtime.visibility}km"
                    // Humidity is scaled by 100, so 0.62 shows as 62%.
                    items[4].des = "${(realtime.humidity * 100.00).roundToInt()}%"
                    items[5].des = WeatherUtils.windDirection(realtime.wind.direction.toFloat())
                    adapter.setList(items)
                })
            )
        }

    }

    override fun setupRecyclerView() {
        with(binding as RecyclerViewBinding) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    // 16dp 换算为像素
                    (16f * AppState.application.resources.displayMetrics.density + 0.5f).toInt(),
                    2,
                )
            )
            adapter.setList(items)
        }
    }

    /**
     * Created on first access, whether that comes from setupRecyclerView or from the observer.
     */
    val adapter: OtherItemProvider by adapterLazy

}
