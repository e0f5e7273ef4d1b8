package app.reveal.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/** Material's CircularRevealFrameLayout as a {@link RevealWidget}. */
public class CircularRevealFrame extends CircularRevealFrameLayout implements RevealWidget {

    public CircularRevealFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
