package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * One hour; time is "HH:00".
 */
data class Hourly(
    var time: String,
    var weather: String,
    var temp: String,
    var img: String
)
