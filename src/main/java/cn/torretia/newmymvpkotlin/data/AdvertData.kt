package cn.torretia.newmymvpkotlin.data

/**
 * One advert slot from the ad server. advert_key is the slot name ("open", "Lock", …) that
 * AdvertDataClass looks adverts up by.
 */
data class AdvertData(
    var advert_key: String?,
    //广告类型，5 时展示走 advert_param_1 的 type5 上报
    var advert_type: Int,
    //穿山甲 appId
    var advert_param_0: String,
    //代码位 id
    var advert_param_1: String,
    var width: Float,
    var height: Float,
    var aid: String?
)
