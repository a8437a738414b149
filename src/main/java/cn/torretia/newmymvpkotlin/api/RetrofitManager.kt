package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.sleepapi.SleepMGsonConverterFactory
import cn.torretia.newmymvpkotlin.tool.AppConst
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitManager {

    /**
     * Built once, against the app's own backend.
     */
    val apiRequest: ApiRequest = getApiRequest(AppConst.apiBaseUrl)

    /**
     * Scalars comes first, so Call<String> gets the raw body text; everything else goes to Gson.
     */
    fun getApiRequest(baseUrl: String): ApiRequest {
        return Retrofit.Builder()
            .baseUrl(baseUrl)//baseUrl结尾只能是/
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(SleepMGsonConverterFactory.create(false))
            .build()
            .create(ApiRequest::class.java)
    }
}
