/*
 * Loads the full-screen video ad set up for a slot name and ends the activity once that ad is
 * closed. The slot's entry from AdvertDataClass gives the app id for TTAdConfigManager.init and
 * the code id and size for the AdSlot. The SDK then loads the ad asynchronously and reports back
 * through the listener. Every branch that keeps the ad from showing calls activity.finish()
 * itself.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity

import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Shows the quit ad and then finishes the activity. With no ad configured, or when the ad fails
 * to load, the activity finishes at once, so Back still leaves the app.
 */
class AdvertClose {

    fun showAdvertClose(activity: Activity, advertType: String) {
        // Null when no advert_key in the stored list equals advertType.
        val advertData = AdvertDataClass.getAdvertData(advertType)
        if (advertData == null) {
            activity.finish()
            return
        }
        val slot = AdSlot.Builder()
                .setCodeId(advertData.advert_param_1)
                .setExpressViewAcceptedSize(advertData.width, advertData.height)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
        // advert_param_0 is passed as the app id, and a null manager is handled like a missing
        // entry.
        val manager = TTAdConfigManager.init(activity, advertData.advert_param_0)
        if (manager == null) {
            activity.finish()
            return
        }
        manager.createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, msg: String) {
                ToastShow.showLog(msg, javaClass.name)
                activity.finish()
            }
            // Both caching callbacks are empty, so the ad is shown from onFullScreenVideoAdLoad
            // without waiting for its video to be cached.
            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {}
            override fun onFullScreenVideoCached() {}
            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                // Closing the ad, however it ends, finishes the activity.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() { activity.finish() }
                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                })
                // Only onAdClose finishes the activity; the other interaction callbacks leave it
                // running.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null)
            }
        })
    }
}
