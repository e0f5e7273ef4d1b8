/*
 * Displays the city name, weather icon and rounded temperature for the weather info route. City
 * and realtime LiveData on an activity-scoped WeatherVm feed the view binding, a city-selector
 * service is looked up lazily on first click, and loading starts speech on the view lifecycle.
 */
package app.weather.ui

import android.lwhykwza.dzykwpower.R
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import weather.city.City
import app.environment.RealtimeSlot
import app.weather.source.callback.Initializer
import app.speech.viewmodel.WeatherVm
import app.drawable.DrawableMapper
import app.lib.router.service.loader.ServiceLoaders
import app.weather.base.fragment.BaseFragment
import app.viewmodel.BaseViewModel
import app.state.AppState
import app.base.util.SpannableBuilder
import app.weather.ui.databinding.WeatherBinding
import com.didi.drouter.annotation.Router
import com.kz.f.StringDecoder
import kotlin.math.roundToInt

@Router(path = "/weather/cp/info_7")
class WeatherFragment : BaseFragment<WeatherVm, WeatherBinding>(R.layout.ixm) {

    /**
     * Resolved on first click; when no service is found it stays null and every click does
     * nothing.
     */
    private val locationHelper: Initializer? by lazy {
        val loader = ServiceLoaders.build(
            Initializer::class.java, "", "", "alias", Initializer::class.java
        )
        // The alias is only applied when one is configured
        if ("".length != 0) {
            loader.alias = ""
        }
        loader.getService()
    }

    /**
     * Activity scope shares one WeatherVm across this activity's fragments; requireActivity throws
     * if the fragment is detached.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(WeatherVm::class.java)
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        currentViewModel.cityLive.observe(viewLifecycleOwner, FunctionObserver {
            // A null or non-City value throws here.
            val city = it as City
            binding.cityName.text = city.cityName
        })
        currentViewModel.realtimeLive.observe(viewLifecycleOwner, CallbackObserver {
            // A null slot or realtime returns early, keeping the previous icon and temperature.
            val realtime = (it as RealtimeSlot?)?.realtime ?: return@CallbackObserver
            val skycon = realtime.skycon
            if (skycon != null) {
                val drawableResId = DrawableMapper.resolveDrawable(skycon)

                val logMsg = StringDecoder.decode(byteArrayOf(), 227) + skycon
                if (AppState.initialized) {
                    Log.i("component", logMsg)
                }
                binding.weatherIcon.setImageResource(drawableResId)
            }
            // Rounds half up, so 21.5 becomes 22 and -2.5 becomes -2.
            val temp = realtime.temperature.roundToInt()
            binding.temperature.text = SpannableBuilder().apply {
                append(temp.toString())
                setSize(24, "")
            }.text
        })

    }

    override fun setupListeners() {
        binding.selectCity.setOnClickListener { view ->
            locationHelper?.openCitySelector(view.context)
        }
    }

    override fun loadData() {
        currentViewModel.startSpeech(viewLifecycleOwner)
    }
}
