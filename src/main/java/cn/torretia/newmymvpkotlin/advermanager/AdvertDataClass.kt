package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.data.AdvertData

/**
 * Holds the latest advert list and finds an advert by its slot name (advert_key).
 */
object AdvertDataClass {
    private var advertList: List<AdvertData> = ArrayList()

    fun setAdvertList(list: List<AdvertData>) {
        advertList = list
    }

    /**
     * Returns null when no advert is configured for this slot.
     */
    fun getAdvertData(type: String): AdvertData? {
        return advertList.firstOrNull { it.advert_key == type }
    }
}
