/*
 * Applies each animator tick to the view: the animated Int becomes the animation view's current
 * frame, looked up through the fragment's binding each time.
 */
package app.binding

import android.animation.ValueAnimator
import app.binding.home.HomeBindingBase

class FrameUpdateListener(
    private val fragment: AirQualityFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val intValue = animation.animatedValue as Int
        (fragment.binding as HomeBindingBase).animationView.frame = intValue
    }
}
