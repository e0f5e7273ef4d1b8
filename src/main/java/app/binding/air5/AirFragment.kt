/*
 * Shows six air pollutant readings in a three-column grid, and each reading starts as "--". The
 * fragment shares WeatherVm with its activity and starts speech in initViews. It refreshes the
 * rows whenever the view model's realtime data changes. observeViewModel changes the items of the
 * entries list in place and then passes that same list to setList again.
 */
package app.binding.air5

import android.lwhykwza.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.air5.view.RecyclerViewBinding
import app.core.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import app.environment.RealtimeSlot
import app.speech.viewmodel.WeatherVm
import com.didi.drouter.annotation.Router
import kotlin.math.roundToInt

@Router(path = "/weather/cp/air_5")
class AirFragment : BaseFragment(R.layout.pye) {

    /**
     * Built on first use, so initViews and the observer work with one adapter instance.
     */
    private val adapterLazy by lazy { AirEntityAdapter() }

    /**
     * The order matters because observeViewModel writes by index: index 0 is PM2.5 and index 5 is
     * O₃.
     */
    private val entries = arrayListOf(
        AirEntity("PM2.5", "细颗粒物", "--"),
        AirEntity("PM10", "粗颗粒物", "--"),
        AirEntity("SO₂", "二氧化硫", "--"),
        AirEntity("NO₂", "二氧化氮", "--"),
        AirEntity("CO", "一氧化碳", "--"),
        AirEntity("O₃", "臭氧", "--"),
    )

    fun getAdapter(): AirEntityAdapter = adapterLazy

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so other fragments in the same activity get this same WeatherVm
        // instance.
        return ViewModelProvider(requireActivity())
            .get(WeatherVm::class.java)
    }

    override fun initViews() {
        val viewModel = this.getViewModel<WeatherVm>()
        viewModel.startSpeech(viewLifecycleOwner)
        val binding = this.getBinding<RecyclerViewBinding>()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = getAdapter()
        // init
        getAdapter().setList(entries)
    }

    override fun observeViewModel() {
        this.getViewModel<WeatherVm>()
            .realtimeLive
            .observe(viewLifecycleOwner, LiveDataObserver {
                // A null slot, or a slot without realtime data, leaves every row showing its
                // previous value.
                val realtimeSlot = it as RealtimeSlot?
                realtimeSlot ?: return@LiveDataObserver
                val weather = realtimeSlot.realtime ?: return@LiveDataObserver
                val airQuality = weather.airQuality
                // Each reading is rounded to a whole number, so 35.5 becomes 36 and 35.4 becomes
                // 35.
                val pm25 = airQuality.pm25.roundToInt()
                val pm10 = airQuality.pm10.roundToInt()
                val so2 = airQuality.so2.roundToInt()
                val no2 = airQuality.no2.roundToInt()
                val co = airQuality.co.roundToInt()
                val o3 = airQuality.o3.roundToInt()
                // 更新数据源
                entries[0].value = pm25.toString()
                entries[1].value = pm10.toString()
                entries[2].value = so2.toString()
                entries[3].value = no2.toString()
                entries[4].value = co.toString()
                entries[5].value = o3.toString()
                // Hands back the list it just changed, so the adapter shows the new values.
                getAdapter().setList(entries)
            })
    }
}
