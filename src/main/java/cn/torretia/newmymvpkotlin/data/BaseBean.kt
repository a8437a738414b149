package cn.torretia.newmymvpkotlin.data

/**
 * data is a val so callers can smart-cast it after a null check; it is null when the server sends
 * none.
 */
data class BaseBean<D>(
    var code: Int,
    var msg: String,
    val data: D
)
