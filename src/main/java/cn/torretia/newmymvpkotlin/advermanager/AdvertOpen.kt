/*
 * Shows a splash ad from the ad SDK inside the given container, and calls
 * isErrorCall.tfChoose(true) whenever the caller should move on: no config for the type, no ad
 * manager, a load or render failure, or the ad closing. showAdvertOpen looks up the config,
 * measures the screen and runs the throttled permission check. It then sets up the manager with
 * advert_param_0 and loads the slot for advert_param_1. Once the ad renders, its view replaces the
 * container's contents, and its listener posts click and show events through
 * onAdClickedAndonAdShow.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvRequsetCallBack
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.data.FhadClickRateModel
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.gson.Gson

class AdvertOpen(private val isErrorCall:TFInterface,private val activity: AppCompatActivity,private val viewGroup: ViewGroup) {

    fun showAdvertOpen(advertType:String){
        // A null config means there is no ad for this type, so the caller is released at once.
        val advertData = AdvertDataClass.getAdvertData(advertType)
        if(advertData==null){
            isErrorCall.tfChoose(true)
            return
        }
        val dm =DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val mWidth = dm.widthPixels
        val mHeight=dm.heightPixels
        checkPermission(AppClient.appContext,advertData)
        val ttAdManager= TTAdConfigManager.init(AppClient.appContext, advertData.advert_param_0)
        var mTTAdNative=ttAdManager?.createAdNative(activity)
        val adUnitId = advertData.advert_param_1
        var adSlot= AdSlot.Builder()
                .setCodeId(adUnitId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mWidth, mHeight + getStatusBarHeight(activity))
                .build()
        // 3500 is the load timeout in milliseconds. Load success does nothing here, because the
        // view is only shown once rendering succeeds. Without an ad manager the caller continues
        // at once.
        mTTAdNative?.loadSplashAd(adSlot,object: TTAdNative.CSJSplashAdListener{
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {}
            override fun onSplashLoadFail(csjAdError: CSJAdError) { isErrorCall.tfChoose(true) }
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                viewGroup.removeAllViews()
                csjSplashAd.showSplashView(viewGroup)
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener{
                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) { onAdClickedAndonAdShow(advertData,"点击") }
                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        // Shows of type 5 ads go to the type5 request keyed by the ad unit id
                        // instead of the show record; clicks are posted for every type.
                        if(advertData.advert_type==5) {
                            AdvertRetrofitManager.getApiRequest(advertData.advert_param_1).type5()
                        } else {
                            onAdClickedAndonAdShow(advertData,"展示")
                        }
                    }
                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) { isErrorCall.tfChoose(true) }
                })
            }
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) { isErrorCall.tfChoose(true) }
        },3500) ?: isErrorCall.tfChoose(true)
    }

    /**
     * Looks up the platform's internal status_bar_height dimen id by reflection, converts it to
     * pixels and multiplies the result by 6; if any step throws, it returns 0. For example, a 24
     * px bar adds 144 to the accepted image height.
     */
    private fun getStatusBarHeight(activity: AppCompatActivity): Int {
        var statusBarHeight = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val o = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = field[o] as Int
            statusBarHeight = activity.resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight*6
    }

    private fun onAdClickedAndonAdShow(advertData:AdvertData?,s:String){
        // The record carries the device id, a fixed app name, version code and channel, the ad id
        // (null if advertData is null) and the event label s. It is sent as JSON, and both
        // callbacks are empty, so failures are ignored.
        val model=FhadClickRateModel(null, null, null, null, null, null, null, 0)
        model.f_CreateUserId= AppClient.userData.my_device_id
        model.f_AppName="com.qhs.iclock"
        model.f_VersionCode=678
        model.f_InfoId=advertData?.aid
        model.f_Info1=s
        model.f_Channel="vivo"
        AdvertRetrofitManager.getApiRequest().postInfoView(Gson().toJson(model)).enqueue(
                AdvRequsetCallBack<String>().setCall({},{})
        )
    }

    fun checkPermission(context: Context, model: AdvertData?){
        val permissionCheckTime=context.getSharedPreferences("permission",Context.MODE_PRIVATE).getLong("last_adv_permission_time",0L)
        // A missing key reads as 0, so the first call always passes. The window is 172800000 ms,
        // which is 48 hours. The new time is saved before the request, so the next request waits a
        // full window even if this one does nothing.
        if (System.currentTimeMillis()-permissionCheckTime>=172800000L){
            context.getSharedPreferences("permission",Context.MODE_PRIVATE).edit().putLong("last_adv_permission_time",System.currentTimeMillis()).apply()
            // Throws if model is null; showAdvertOpen only calls this after its own null check.
            val manager = TTAdConfigManager.init(context, model!!.advert_param_0)
            manager?.requestPermissionIfNecessary(context)
        }
    }
}
