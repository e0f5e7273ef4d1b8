/*
 * Copies each Int value from the animator onto the fragment's animation view as its current frame,
 * so the view follows the animator.
 */
package app.databinding.sun1

import android.animation.ValueAnimator
import app.databinding.sun1.home.Sun1HomeBinding

class FrameUpdateListener(private val owner: SunFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        (owner.getViewBinding() as Sun1HomeBinding).animationView.frame = value
    }
}
