/*
 * Holds one goods record: type, titles, original and discounted prices, sort order, expiry fields
 * and ad type.
 */
package cn.torretia.newmymvpkotlin.data

/**
 * As a data class, its equality, hashing and copy cover all thirteen constructor properties.
 */
data class VipData(
    var id:Long,
    var goodsType:Int,
    var title:String,
    var subTitle:String,
    var orgPrice:Double,
    var disPrice:Double,
    var recommend:Int,
    var sort:Int,
    var expDateStr:String,
    var expTimes:Int,
    var signalMark:String,
    var adType:Int,
    var createTime:String

)
