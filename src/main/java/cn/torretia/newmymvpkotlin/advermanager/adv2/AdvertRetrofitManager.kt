/*
 * Builds a Retrofit client for AdvertApiRequest, against either the configured advert base URL or
 * a given one, with the custom Gson converter and the RxJava2 adapter.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.tool.AppConst
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object AdvertRetrofitManager {

    /**
     * Each call builds a new Retrofit instance and service proxy; nothing is cached between calls.
     */
    fun getApiRequest(): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(AppConst.advertBaseUrl)//baseUrl结尾只能是/
            .addConverterFactory(FhAd_MGsonConverterFactory.create(false))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }
    fun getApiRequest(url:String): AdvertApiRequest {
        return Retrofit.Builder()
            .baseUrl(url)//baseUrl结尾只能是/
            .addConverterFactory(FhAd_MGsonConverterFactory.create(false))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdvertApiRequest::class.java)
    }
}
