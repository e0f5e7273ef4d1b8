/*
 * Deprecated frame layout that adds nothing to CircularRevealFrameLayout. Both constructors reach
 * the superclass.
 */
package app.reveal.legacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

@Deprecated
public class LegacyRevealFrameLayout extends CircularRevealFrameLayout {

    public LegacyRevealFrameLayout(@NonNull final Context context) {
        // Instances created in code get a null attribute set, so no XML attributes apply.
        this(context, null);
    }

    public LegacyRevealFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
