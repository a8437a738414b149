package cn.torretia.newmymvpkotlin.data

/**
 * expires_in counts seconds and defaults to 0 when not supplied.
 */
data class WxTokenData(
    //接口调用凭证
    var access_token: String,
    //access_token 接口调用凭证超时时间，单位（秒）
    var expires_in: Int=0,
    //用户刷新 access_token
    var refresh_token: String,
    //授权用户唯一标识
    var openid: String,
    //用户授权的作用域
    var scope: String,
    var unionid: String
)
