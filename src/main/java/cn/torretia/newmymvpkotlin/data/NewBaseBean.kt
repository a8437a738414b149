package cn.torretia.newmymvpkotlin.data

/**
 * data can only hold null when D itself is nullable, as in NewBaseBean<LoginData?>.
 */
data class NewBaseBean<D>
(
    var status: Int,
    var msg: String,
    var data: D
)
