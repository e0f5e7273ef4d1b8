/*
 * Animates the air-quality view toward the AQI value when posted. It runs from frame 0 to the
 * computed target over 500 ms with an ease-in-out curve, FrameUpdateListener applies each step,
 * and the capped value is written back to the shared counter.
 */
package app.binding

import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import app.binding.home.HomeBindingBase
import app.state.AppState
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class FrameAnimRunnable(
    private val binding: HomeBindingBase,
    private val counter: Ref.IntRef,
    private val fragment: AirQualityFragment
) : Runnable{
    override fun run() {
        val animator: ValueAnimator
        val maxFrameSrc = binding.animationView.maxFrame

        // Cap the value at 300 and scale it onto the animation's frame range
        val current = counter.element
        val base = 300
        val next = if (current >= base) base else current
        counter.element = next
        // With maxFrame 150 and AQI 120, target is 150 / 300 * 120 = 60. Any AQI of 300 or more
        // reaches the last frame.
        var target = (maxFrameSrc / base * next).roundToInt()
        if (target >= maxFrameSrc) {
            target = maxFrameSrc.roundToInt()
        }

        if (AppState.debugEnabled) Log.d("component", "maxFrame $maxFrameSrc   ratio  " + target)

        animator = ValueAnimator.ofInt(0, target)
        animator.duration = 500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(FrameUpdateListener(fragment))
        animator.start()
    }
}
