package app.weather.source.callback

import android.content.Context

/** Lets the user choose the city whose weather is shown. */
interface Initializer {
    fun openCitySelector(context: Context)
}
