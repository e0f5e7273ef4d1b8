/*
 * Deprecated coordinator layout whose circular-reveal support comes entirely from
 * CircularRevealCoordinatorLayout. The one-argument constructor delegates with null attributes.
 */
package app.reveal.legacy;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

@Deprecated
public class LegacyRevealLayout extends CircularRevealCoordinatorLayout {

    public LegacyRevealLayout(final Context context) {
        this(context, null);
    }

    public LegacyRevealLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
