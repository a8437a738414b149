package cn.torretia.newmymvpkotlin.data

/**
 * The QQ login reply; expires_in, the lifetime in seconds, is passed on as text.
 */
data class QqLoginUserData(
    var openid: String,
    var access_token: String,
    var expires_time: Long,
    var expires_in: Long
)
