/*
 * Declares the advert endpoints as a Retrofit service. The Observable methods need the RxJava2
 * call adapter and wrap results in FhAd_BaseEntity. The Call methods return BaseBean and fit
 * AdvRequsetCallBack.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.data.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.data.BaseBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AdvertApiRequest {
    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @GET("/Api/Appcomm/GetAllAdList_v2")
    fun GetAllAdList(@Query("itemCode") itemCode:String):Observable<FhAd_BaseEntity<List<AdvertData>>>
    @GET("/Api/Appcomm/InfoView_v2")
    fun getInfoView(@Query("F_InfoId") id:String,
                    @Query("F_Work") type:Int,
                    @Query("F_ErrCode") errorCode:String):Observable<FhAd_BaseEntity<Any>>
    @GET("/Api/Appcomm/GetAppSet_v2")
    fun GetAppSet():Observable<FhAd_BaseEntity<AdvertAppSet>>




    @POST("/Browser/AdApi/GetAppSet")
    fun getAppSet(@QueryMap map: HashMap<String,Any>):Call<BaseBean<AdvertAppSet>>

    @GET("/LR_WaterMark/AppData/GetAllAdList")
    fun getSpAdData(@QueryMap map: HashMap<String,Any>):Call<BaseBean<List<AdvertData>>>

    @GET("/Browser/AppApi/GetWebViewH5")
    fun getWebViewH5(@QueryMap map: HashMap<String,Any>):Call<BaseBean<List<AdvertData>>>
    @POST("/LR_WaterMark/AppData/InfoView")
    fun postInfoView(@Query("strEntity") strEntity:String):Call<BaseBean<String>>
    @GET("")
    fun type5():Call<BaseBean<Any>>

}
