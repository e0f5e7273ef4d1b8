package app.reveal.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

import app.reveal.widget.RevealWidget;

/** Material's CircularRevealCoordinatorLayout as a {@link RevealWidget}. */
public class CircularRevealLayout extends CircularRevealCoordinatorLayout implements RevealWidget {

    public CircularRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
