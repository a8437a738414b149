package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.sleepapi.SleepMGsonConverterFactory
import retrofit2.Converter

/**
 * Gson converter for the ad server; the same converter as the sleep API's.
 */
object FhAd_MGsonConverterFactory {
    fun create(isAes: Boolean): Converter.Factory {
        return SleepMGsonConverterFactory.create(isAes)
    }
}
