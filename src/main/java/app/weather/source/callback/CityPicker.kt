package app.weather.source.callback

import android.content.Context
import android.lwhykwza.dzykwpower.R
import androidx.appcompat.app.AlertDialog
import app.data.ui.SettingsStore
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import weather.city.City

/** Lists the cities of res/raw/cities.json in a dialog; the chosen one is saved, which loads its weather. */
@Service(function = [Initializer::class])
class CityPicker : Initializer {
    override fun openCitySelector(context: Context) {
        val json = context.resources.openRawResource(R.raw.cities).bufferedReader().use { it.readText() }
        val cities = Gson().fromJson(json, Array<City>::class.java)
        AlertDialog.Builder(context)
            .setTitle(R.string.weather_select_city)
            .setItems(cities.map { it.cityName }.toTypedArray()) { _, which -> SettingsStore.saveItem(cities[which]) }
            .show()
    }
}
