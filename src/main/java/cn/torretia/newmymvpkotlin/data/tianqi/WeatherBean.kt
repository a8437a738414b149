package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * The weather reply for one city. img is a numeric weather code as text. hourly, daily and index
 * may be missing, so they are nullable vals.
 */
data class WeatherBean(
    var city: String,
    var date: String,
    var week: String,
    var weather: String,
    var temp: String,
    var temphigh: String,
    var templow: String,
    var img: String,
    var winddirect: String,
    var windpower: String,
    var aqi: Aqi,
    val index: List<Index>?,
    val daily: List<Daily>?,
    val hourly: List<Hourly>?
)
