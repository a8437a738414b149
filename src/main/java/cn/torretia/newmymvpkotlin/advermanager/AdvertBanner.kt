package cn.torretia.newmymvpkotlin.advermanager

import android.view.ViewGroup

import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Loads an express banner into container. index is where the banner view goes among the
 * container's children (-1 = last). With no ad configured, or when loading fails, nothing is
 * added.
 */
class AdvertBanner(private val container: ViewGroup, private val index: Int) {

    fun showAdvertBanner(advertType: String) {
        val advertData = AdvertDataClass.getAdvertData(advertType) ?: return
        val slot = AdSlot.Builder()
                .setCodeId(advertData.advert_param_1)
                .setExpressViewAcceptedSize(advertData.width, advertData.height)
                .setSupportDeepLink(true)
                .build()
        val manager = TTAdConfigManager.init(container.context, advertData.advert_param_0) ?: return
        manager.createAdNative(container.context).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String) { ToastShow.showLog(msg, javaClass.name) }
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                val ad = ads.firstOrNull() ?: return
                container.addView(ad.expressAdView, index)
                ad.render()
            }
        })
    }
}
