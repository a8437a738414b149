package cn.torretia.newmymvpkotlin.data.alipay

/**
 * The payWx reply, copied field by field into a WeChat PayReq.
 */
data class WxPayInfo(
    var appId: String,
    var nonceStr: String,
    var partnerId: String,
    var prepayId: String,
    var packageValue: String,
    var timeStamp: String,
    var sign: String
)
