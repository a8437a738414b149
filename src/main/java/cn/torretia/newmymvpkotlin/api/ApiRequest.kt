package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.data.LoginData
import cn.torretia.newmymvpkotlin.data.NewBaseBean
import cn.torretia.newmymvpkotlin.data.VipData
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's own backend takes a JSON body (see ApiConst.getRequestBody) and answers
 * NewBaseBean. The two WeChat calls answer raw JSON text and go to WeChat's base URLs.
 */
interface ApiRequest {
    //会员商品
    @POST("api/vip/goods")
    fun getVipGoods(@Body body: RequestBody): Call<NewBaseBean<List<VipData>>>

    //微信支付下单
    @POST("api/vip/pay/wx")
    fun payWx(@Body body: RequestBody): Call<NewBaseBean<WxPayInfo>>

    //支付宝下单，data 为支付串
    @POST("api/vip/pay/ali")
    fun payAli(@Body body: RequestBody): Call<NewBaseBean<String>>

    //天气预报
    @POST("api/weather/forecast")
    fun getWeatherForecast(@Body body: RequestBody): Call<NewBaseBean<WeatherBean>>

    //登录
    @POST("api/user/login")
    fun login(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //用户信息
    @POST("api/user/info")
    fun info(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //退出登录
    @POST("api/user/quit")
    fun quit(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //注销账号
    @POST("api/user/cancel")
    fun cancel(@Body body: RequestBody): Call<NewBaseBean<LoginData>>

    //微信 access_token
    @GET("access_token")
    fun getWxToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Call<String>

    //微信用户信息
    @GET("userinfo")
    fun getWxUserData(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): Call<String>
}
