package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * 夜间
 */
data class Night(
    var templow: String
)
