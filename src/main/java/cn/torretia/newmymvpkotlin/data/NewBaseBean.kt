package cn.torretia.newmymvpkotlin.data

/**
 * Gson leaves data null when the server sends none, whatever D is; MyRequsetCallBack checks it.
 */
data class NewBaseBean<D>
(
    var status: Int,
    var msg: String,
    var data: D
)
