package cn.torretia.newmymvpkotlin.data.tianqi

import java.io.Serializable

/**
 * 生活指数. Serializable because the list is passed to LivingindexActivity in a Bundle.
 */
data class Index(
    var iname: String,
    var ivalue: String,
    var detail: String
) : Serializable
