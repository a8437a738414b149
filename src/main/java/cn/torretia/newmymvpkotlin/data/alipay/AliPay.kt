package cn.torretia.newmymvpkotlin.data.alipay

/**
 * link is the signed order string handed to PayTask.payV2.
 */
class AliPay {
    var link: String = ""
}
