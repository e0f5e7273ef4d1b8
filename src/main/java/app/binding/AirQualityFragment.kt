/*
 * Shows the current air quality index as styled text plus a progress animation. It shares the
 * WeatherVm scoped to the hosting activity and reacts to each non-null realtime reading. It rounds
 * the reading, classifies it into a level name and renders that name enlarged and bold. It then
 * posts a FrameAnimRunnable that maps the value onto the animation's frames.
 */
package app.binding

import android.graphics.Color
import android.graphics.Typeface
import android.weather.dzykwpower.R
import androidx.lifecycle.ViewModelProvider
import app.binding.home.HomeBindingBase
import app.fragment.BaseVmFragment
import app.viewmodel.BaseViewModel
import app.base.util.SpanBinder
import app.base.util.SpannableBuilder
import app.base.util.StyleBinder
import app.util.text.format.BindingMessageFormatter
import app.environment.RealtimeSlot
import app.speech.viewmodel.WeatherVm
import app.lib.weather.kit.util.WeatherUtils
import com.didi.drouter.annotation.Router
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Router(path = "/weather/cp/air_4")
class AirQualityFragment : BaseVmFragment(R.layout.mka) {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[WeatherVm::class.java]
    }

    override fun observeData() {
        val binding = (binding as HomeBindingBase)
        (viewModel as WeatherVm).realtimeLive.observe(viewLifecycleOwner, LiveDataObserver{
            val realtimeSlot = it as RealtimeSlot?
            if (realtimeSlot == null) return@LiveDataObserver
            val weatherData = realtimeSlot.realtime ?: return@LiveDataObserver
            val value = weatherData.airQuality.aqi.chinaLevel
            val intValue = value.roundToInt()
            // The rounded AQI is held in an IntRef because FrameAnimRunnable caps it in place at
            // 300 when it runs.
            val counter = Ref.IntRef()
            counter.element = intValue
            val levelName = WeatherUtils.classifyValue(counter.element)
            val text = BindingMessageFormatter.format(
                "AQI空气指数\n",
                levelName
            )

            val styledText = SpannableBuilder().apply {
                append(text)
                // Size, bold and colour apply only to the level name, so the AQI heading keeps its
                // default style.
                setSize(36, levelName)
                bind(StyleBinder(this, Typeface.BOLD), levelName)
                bind(SpanBinder(this, Color.parseColor("#131415")), levelName)
            }


            binding.textView.text = styledText.text
            // Posting on animationView starts the frame animation half a second after the text is
            // shown.
            binding.animationView.postDelayed(FrameAnimRunnable(binding, counter, this@AirQualityFragment), 500)
        })
    }

    override fun bindLifecycle() {
        (viewModel as WeatherVm).startSpeech(viewLifecycleOwner)
    }



}
