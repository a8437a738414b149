package cn.torretia.newmymvpkotlin.data.alipay

/**
 * Reads the map PayTask.payV2 returns. resultStatus is 0 when the map has no number under it.
 */
class AliPayResult(rawResult: Any?) {
    val resultStatus: Int = (rawResult as? Map<*, *>)?.get("resultStatus")?.toString()?.toIntOrNull() ?: 0
}
