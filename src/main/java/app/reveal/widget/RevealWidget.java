package app.reveal.widget;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** A view that can be revealed in a circle (Material's CircularRevealWidget). */
public interface RevealWidget extends CircularRevealWidget {
}
