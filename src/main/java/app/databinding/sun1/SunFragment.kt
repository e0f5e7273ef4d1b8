/*
 * Shows today's sunrise and sunset from the activity-scoped WeatherVm and places a frame animation
 * by where the current time falls between them. Each daily forecast emission fills both labels
 * from the first astro entry, turns both times and the clock into HHmm integers, and posts a
 * SunFrameRunnable to the animation view. bindLifecycle separately starts speech on the same view
 * model.
 */
package app.databinding.sun1

import android.lwhykwza.dzykwpower.R
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseVmFragment
import app.viewmodel.BaseViewModel
import app.state.AppState
import app.databinding.sun1.home.Sun1HomeBinding
import app.speech.viewmodel.WeatherVm
import com.didi.drouter.annotation.Router
import java.util.Calendar

@Router(path = "/weather/cp/sun_1")
class SunFragment : BaseVmFragment(R.layout.x0v) {

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments in the same activity get the same WeatherVm
        // instance.
        return ViewModelProvider(requireActivity())[WeatherVm::class.java]
    }

    override fun observeSunTimes() {
        val vm = getViewModel() as WeatherVm
        vm.dailyLive.observe(viewLifecycleOwner, LiveDataObserver {
            // A null slot, daily or astro stops here without touching the labels.
            val sunTimes = it?.daily?.astro ?: return@LiveDataObserver

            if (sunTimes.isNotEmpty()) {
                val cur = sunTimes[0]
                val sunrise = cur.sunrise.time
                val sunset = cur.sunset.time

                if (AppState.debugEnabled) {
                    Log.d(TAG, "sunrise $sunrise  sunset $sunset")
                }

                getBinding().sunriseText.text = "日出\n$sunrise"
                getBinding().sunsetText.text = "日落\n$sunset"

                val start = parseTime(sunrise)
                val end = parseTime(sunset)

                // If either time lacks an HH:mm pattern, the labels still show the raw strings,
                // but no animation is started.
                if (start == -1 || end == -1) return@LiveDataObserver

                val cal = Calendar.getInstance()
                // The current clock as HHmm, zero-padded so that 9:05 becomes "0905" and then 905,
                // the same form parseTime returns.
                val curTime = "${cal[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')}${
                    cal[Calendar.MINUTE].toString().padStart(2, '0')
                }".toInt()
                if (AppState.debugEnabled) {
                    Log.d(TAG, "start $start  end $end  cur $curTime")
                }
                val animationRunnable = SunFrameRunnable(this, curTime, end, start)
                // Posting through the view runs the runnable on the UI thread after 500 ms.
                getBinding().animationView.postDelayed(animationRunnable, 500)
            }
        })
    }

    override fun bindLifecycle() {
        val vm = getViewModel() as WeatherVm
        vm.startSpeech(viewLifecycleOwner)
    }

    companion object {
        private const val TAG = "component"

        // Turns "HH:mm" into the number HHmm, or -1 if it can't be read
        private fun parseTime(time: String): Int {
            return try {
                val regex = Regex("(\\d{2}):(\\d{2})")
                // find matches anywhere in the string, so "16:12:30" gives 1612, while a
                // single-digit hour such as "6:12" gives -1.
                val matchResult = regex.find(time)
                if (matchResult != null) {
                    val (hour, minute) = matchResult.destructured
                    if (AppState.debugEnabled) {
                        Log.d(TAG, "Hour: $hour, Minute: $minute")
                    }
                    "$hour$minute".toInt()
                } else {
                    -1
                }
            } catch (e: Exception) {
                if (AppState.debugEnabled) {
                    Log.e(TAG, "formatTime $e")
                }
                -1
            }
        }

        private fun SunFragment.getBinding(): Sun1HomeBinding {
            return getViewBinding() as Sun1HomeBinding
        }
    }
}
