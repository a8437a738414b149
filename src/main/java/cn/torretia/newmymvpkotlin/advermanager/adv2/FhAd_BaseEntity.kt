package cn.torretia.newmymvpkotlin.advermanager.adv2

/**
 * The ad server's envelope for its _v2 endpoints.
 */
data class FhAd_BaseEntity<T>(
    var code: Int,
    var msg: String,
    val data: T
)
