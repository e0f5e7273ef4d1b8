package app.databinding.sun1

import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import app.state.AppState
import app.databinding.sun1.home.Sun1HomeBinding

class SunFrameRunnable(
    private val owner: SunFragment,
    private val curTime: Int,
    private val endTime: Int,
    private val startTime: Int
) : Runnable {
    override fun run() {
        val binding = owner.getViewBinding() as Sun1HomeBinding
        val maxFrame = binding.animationView.maxFrame
        val minFrame = binding.animationView.minFrame
        var curFrame = curTime
        var maxIndex = 0
        when {
            // At or after sunset the view jumps to the last frame, and at or before sunrise to
            // frame 0, with no animation. When endTime equals startTime, one of these always
            // applies, so the division below never sees zero.
            curFrame >= endTime -> binding.animationView.frame = maxFrame.toInt()
            curFrame <= startTime -> binding.animationView.frame = 0
            else -> {
                // Map the time between sunrise and sunset onto the animation's frames, the HHmm
                // numbers taken as minutes of the day
                val minutes = { hhmm: Int -> hhmm / 100 * 60 + hhmm % 100 }
                curFrame = minutes(curFrame) - minutes(startTime)
                // maxFrame is a Float, so this is float math, e.g. start 600, end 1800, now 1200,
                // maxFrame 100 gives 360 * (100 / 720) = 50.
                maxIndex = (curFrame * (maxFrame / (minutes(endTime) - minutes(startTime)))).toInt()
                val anim = ValueAnimator.ofInt(0, maxIndex).apply {
                    duration = 500L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(FrameUpdateListener(owner))
                }
                anim.start()
            }
        }
        if (AppState.debugEnabled) {
            Log.d("component", "maxFrame $maxFrame  minFrame $minFrame curFrame $maxIndex")
        }
    }
}
