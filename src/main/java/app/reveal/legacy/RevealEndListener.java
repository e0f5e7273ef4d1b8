/*
 * When an animation ends, sets the wrapped widget's reveal radius to Float.MAX_VALUE. The behavior
 * argument is ignored.
 */
package app.reveal.legacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;

    public RevealEndListener(final FabTransformationBehavior behavior, final CircularRevealWidget revealWidget) {
        this.revealWidget = revealWidget;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // The reveal info is read, changed and passed back through setRevealInfo, so the widget
        // receives the new radius.
        final CircularRevealWidget.RevealInfo revealInfo = this.revealWidget.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
