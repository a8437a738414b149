package cn.torretia.newmymvpkotlin.data

/**
 * A third-party sign-in result, built in memory. type is "qq" or "wx" and account is the openid.
 */
data class BinderUserData(
    var type: String,
    var account: String,
    var avatar: String,
    var nickname: String,
    var mobile: String?,
    var unionid: String?,
    //设备码
    var mcode: String?
)
