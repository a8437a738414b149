package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 白天
 */
data class Day(
    var weather: String,
    var temphigh: String,
    var img: String
)
