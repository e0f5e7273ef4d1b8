package app.reveal.legacy;

import android.content.Context;
import android.util.AttributeSet;

import app.reveal.widget.layout.CircularRevealLayout;

@Deprecated
public class LegacyRevealLayout extends CircularRevealLayout {

    public LegacyRevealLayout(final Context context) {
        this(context, null);
    }

    public LegacyRevealLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
