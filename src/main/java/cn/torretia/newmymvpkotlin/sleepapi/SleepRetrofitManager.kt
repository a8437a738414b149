/*
 * Builds the SleepApi Retrofit service for sleepBaseUrl, with 5-second connect, 10-second read and
 * 60-second write timeouts, two interceptors, a scalars converter followed by a custom one, and an
 * RxJava2 call adapter.
 */
package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.tool.AppConst
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object SleepRetrofitManager {


  /**
   * Each call builds a new OkHttpClient and Retrofit. OkHttp runs interceptors in the order added,
   * so the logging interceptor sees requests after the token interceptor has handled them.
   * Retrofit tries converters in order, so String and primitive bodies go to the scalars factory
   * before the next one.
   */
  fun getApiRequest(): SleepApi {

      //创建OKHttpClient
      // OKHttpClient把这些集成到一起
      val client =

          OkHttpClient.Builder()
              .connectTimeout(5, TimeUnit.SECONDS)
              .readTimeout(10, TimeUnit.SECONDS)
              .writeTimeout(60, TimeUnit.SECONDS)
              .addInterceptor(InterceptorUtil.tokenInterceptor()) // 其他 Interceptor
              .addInterceptor(InterceptorUtil.LogInterceptor()) // 日志 Interceptor
              .build()

      //创建Retrofit
      return Retrofit.Builder()
          .baseUrl(AppConst.sleepBaseUrl)

          .addConverterFactory(ScalarsConverterFactory.create())//基本数据类型
          .addConverterFactory(SleepMGsonConverterFactory.create(true)) //Gson

          //RxJava
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .client(client)
          .build()
          .create(SleepApi::class.java)
    }


}
