/*
 * Loads a drawable by resource id from the application resources with no theme, so theme
 * attributes are not resolved.
 */
package app.lib.res.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.state.AppState

fun drawableOf(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(AppState.application.resources, id, null)
