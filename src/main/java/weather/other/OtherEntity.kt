/*
 * One weather metric's display text, title and drawable resource; only the text can change.
 */
package weather.other

import androidx.annotation.DrawableRes

data class OtherEntity(
    var des: String,
    val title: String,
    @DrawableRes val icon: Int,
)
