package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * level runs from "一级" to "五级" or above.
 */
data class AqiInfo(
    var level: String
)
