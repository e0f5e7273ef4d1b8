/*
 * Shows a given overlay drawable on a circular-reveal widget for the length of one animation. The
 * drawable is set at start and cleared at end. The behavior passed in is not kept.
 */
package app.reveal.legacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;
    public final Drawable overlayDrawable;

    /**
     * Both references are held for the listener's lifetime, so the same drawable is applied again
     * if the animation restarts.
     */
    public RevealOverlayListener(final FabTransformationBehavior behavior, final CircularRevealWidget revealWidget, final Drawable overlayDrawable) {
        this.revealWidget = revealWidget;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // This sets null instead of restoring an earlier drawable, so any overlay present before
        // the start is removed as well.
        this.revealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        this.revealWidget.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
