package app.weather.response.forecast

import com.google.gson.annotations.SerializedName

/**
 * 分钟级降水预报
 */
data class MinutelyForecast(

    @SerializedName("datasource")//数据源
    val datasource: String,

    @SerializedName("description")//描述信息
    val description: String,

    @SerializedName("precipitation")//降水预测
    val precipitation: List<Float>,

    @SerializedName("precipitation_2h")//未来两小时降水预报
    val precipitation2h: List<Float>,

    @SerializedName("probability")//降水概率
    val probability: List<Float>,

    @SerializedName("status")//状态
    val status: String
)
