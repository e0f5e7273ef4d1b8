package app.weather.response.forecast

import com.google.gson.annotations.SerializedName

/**
 * 天气预报结果
 */
data class ForecastResult(

    @SerializedName("forecast_keypoint")//总结信息
    val forecastKeypoint: String,

    @SerializedName("minutely")//分钟级降水预测
    val minutely: MinutelyForecast,

    @SerializedName("primary")
    val primary: Int = 0
)
