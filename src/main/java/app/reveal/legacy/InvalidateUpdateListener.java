/*
 * Redraws a fixed view on every animation frame by invalidating it. The behavior passed to the
 * constructor is not stored.
 */
package app.reveal.legacy;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public InvalidateUpdateListener(final FabTransformationBehavior behavior, final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        this.view.invalidate();
    }
}
