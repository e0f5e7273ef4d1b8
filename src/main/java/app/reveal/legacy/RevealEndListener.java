package app.reveal.legacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import app.reveal.widget.RevealWidget;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final RevealWidget revealWidget;

    public RevealEndListener(final FabTransformationBehavior behavior, final RevealWidget revealWidget) {
        this.revealWidget = revealWidget;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        final RevealWidget.RevealInfo revealInfo = this.revealWidget.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
