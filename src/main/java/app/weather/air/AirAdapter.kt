/*
 * Binds AirEntity rows into hourly air-quality cards. Each bind casts the holder to a data-binding
 * holder and the item to AirEntity. The row at currentPosition gets a fixed label, the highlight
 * background and white text, while other rows show their own hour in dark text. The grade text
 * chooses the badge drawable. AirFragment sets currentPosition after each list update, so the
 * highlighted card follows the current hour.
 */
package app.weather.air

import android.graphics.Color
import android.lwhykwza.dzykwpower.R
import androidx.core.content.res.ResourcesCompat
import app.adapter.base.quick.binding.BaseBindingAdapter
import app.state.AppState
import app.lib.res.drawable.drawableOf
import app.lib.weather.kit.util.WeatherUtils
import app.weather.databinding.adapter.AdapterItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AirAdapter : BaseBindingAdapter(R.layout.mid) {

    /**
     * Adapter position drawn as the current-hour card; it starts at 0, so the first placeholder
     * row is highlighted before any forecast arrives.
     */
    var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<AdapterItemBinding>
        item as AirEntity
        val binding = holder.dataBinding
        binding?.apply {
            if (currentPosition == holder.adapterPosition) {
                titleView.text = "现在"
                listLayout.background = drawableOf(R.drawable.omn)
                titleView.setTextColor(Color.WHITE)
            } else {
                // A null date gives a null title, which shows as empty; otherwise the parsed hour
                // is followed by a suffix, so an entry at 14:00 shows 14 with it.
                titleView.text = item.date?.let { "${WeatherUtils.parseHour(it)}点" }
                listLayout.background = drawableOf(R.drawable.q00)
                titleView.setTextColor(Color.parseColor("#131415"))
            }
            // Any value other than the three listed grades, including the "--" placeholder, falls
            // back to the same badge as the first grade.
            val resId = when (item.value) {
                "优" -> R.drawable.ake
                "良" -> R.drawable.spk
                "差" -> R.drawable.gwz
                else -> R.drawable.ake
            }

            subtitleView.text = item.value
            subtitleView.background = ResourcesCompat.getDrawable(AppState.application.resources, resId, null)
        }
    }
}
