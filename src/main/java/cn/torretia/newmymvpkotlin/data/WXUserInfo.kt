package cn.torretia.newmymvpkotlin.data

/**
 * Only sex has a default, 0 meaning unknown; privilege is an untyped list.
 */
data class WXUserInfo(
    //普通用户的标识
    var openid: String,
    //普通用户昵称
    var nickname: String,
    //普通用户性别，1 为男性，2 为女性，0 为未知
    var sex: Int =0,
    //普通用户个人资料填写的语言
    var language: String,
    //普通用户个人资料填写的城市
    var city: String,
    //普通用户个人资料填写的省份
    var province: String,
    //国家
    var country: String,
    /** 用户头像 */
    var headimgurl: String,
    //用户统一标识
    var unionid: String,
    //用户特权信息
    var privilege: List<*>
)
