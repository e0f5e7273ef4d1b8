/*
 * Binds each day's weather detail into one cell of a horizontal AQI chart: a date, a weekday, a
 * quality badge and one segment of the line drawn by lineView. The fragment sets a shared value
 * range through setMaxMinTemp before setList, and every cell passes that range to lineView. Each
 * cell also reads its neighbours' aqiValue from the adapter data so adjacent segments join up.
 */
package app.databinding.air7

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.weather.power.R
import androidx.core.content.res.ResourcesCompat
import app.state.AppState
import app.weather.databinding.main.MainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import weather.forecast.WeatherDetail
import app.lib.res.drawable.drawableOf
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TempChartAdapter : BaseQuickAdapter<WeatherDetail, BaseDataBindingHolder<MainBinding>>(R.layout.item_air_7) {
	/**
	 * Default range used until setMaxMinTemp accepts a valid one.
	 */
	private var maxValue = 45
	private var minValue = -20

	fun setMaxMinTemp(maxHigh: Int, minLow: Int, maxLow: Int, minHigh: Int) {
		// Ranges that are unset, empty or inverted are rejected and the previous range is kept
		if (minLow == Int.MAX_VALUE || maxHigh == Int.MIN_VALUE || minLow == maxHigh || minLow > maxHigh) {
			val msg = "setMaxMinTemp 拦截 maxHigh:$minLow minHigh:$minLow"
			if (AppState.initialized) {
				Log.i("component", msg)
			}
			return
		}
		// The second pair is only checked here; once both checks pass, only maxHigh and minLow are
		// stored.
		if (minHigh == Int.MAX_VALUE || maxLow == Int.MIN_VALUE || minHigh == maxLow || minHigh > maxLow) {
			val msg = "setMaxMinTemp 拦截 minLow:$minHigh maxLow:$maxLow"
			if (AppState.initialized) {
				Log.i("component", msg)
			}
			return
		}
		maxValue = maxHigh
		minValue = minLow
	}

	override fun convert(holder: BaseDataBindingHolder<MainBinding>, item: WeatherDetail) {
		val binding = holder.dataBinding
		binding?.apply {
			holder.setIsRecyclable(false)
			val position = holder.adapterPosition
			// Position 0 is styled as a highlighted card with white text, and all other positions
			// use dark text.
			val isFirst = holder.adapterPosition == 0
			val keyColor = if (isFirst) "#ffffff" else "#131415"
			val color80 = if (isFirst) "#80FFFFFF" else "#80131415"
			if (isFirst) {
				dividerView.background = drawableOf(R.drawable.bg_air_item_first)
				labelView.setTextColor(Color.WHITE)
			} else {
				dividerView.background = drawableOf(R.drawable.bg_air_item)
				labelView.setTextColor(Color.parseColor("#131415"))
			}
			unitView.setTextColor(Color.parseColor(color80))
			val keyTypeface = Typeface.DEFAULT_BOLD
			lineView.pointTextSize = 14
			lineView.pointTextColor = keyColor
			lineView.pointTextStyle = keyTypeface
			val dateFormat = "MM/dd"
			val dateAndTime = SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(item.date.time))
			val weeks = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
			val dayOfWeek = Calendar.getInstance().apply {
				timeInMillis = item.date.time
			}.get(Calendar.DAY_OF_WEEK)
			// DAY_OF_WEEK runs from 1 for Sunday to 7, so Monday gives 2 and index 1; the guard
			// keeps the index at zero or above.
			val week = weeks[if (dayOfWeek - 1 < 0) 0 else dayOfWeek - 1]
			unitView.text = week
			labelView.text = dateAndTime

			// The excellent badge is the default for any aqi text other than the two matched
			// labels.
			var id = R.drawable.bg_aqi_excellent
			when (item.aqi) {
				"良" -> id = R.drawable.bg_aqi_good
				"差" -> id = R.drawable.bg_aqi_poor
			}
			valueView.text = item.aqi
			valueView.background = ResourcesCompat.getDrawable(AppState.application.resources, id, null)

			lineView.setMaxValue(maxValue)
			lineView.setMinValue(minValue)
			// The first cell has no left segment and the last has no right one, so data[position -
			// 1] and data[position + 1] are only read when those neighbours exist.
			if (isFirst) {
				lineView.drawLeftLine = false
			} else {
				lineView.drawLeftLine = true
				lineView.setlastValue(data[position - 1].aqiValue)
			}
			lineView.currentValue = data[position].aqiValue
			if (position == data.size - 1) {
				lineView.drawRightLine = false
			} else {
				lineView.drawRightLine = true
				lineView.nextValue = data[position + 1].aqiValue
			}
			lineView.pointText = "${item.aqiValue}"
		}
	}
}
