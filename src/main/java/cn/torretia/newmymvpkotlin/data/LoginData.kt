/*
 * Holds a user's login profile, token and VIP fields; only vipExpireDate and createTime may be
 * null.
 */
package cn.torretia.newmymvpkotlin.data

data class LoginData(
    var deviceType: Int,
    var shareCode: String,
    var openid: String,
    var mobile: String,
    var avatar: String,
    var deviceId: String,
    var token: String,
    var vipExpireDate: String?,
    var createTime: String?,
    var nickname: String,
    var id: Int,
    var userType: Int,
    var vip: Int)
