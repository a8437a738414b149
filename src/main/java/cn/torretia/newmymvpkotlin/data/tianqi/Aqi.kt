package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 空气质量
 */
data class Aqi(
    var aqiinfo: AqiInfo
)
