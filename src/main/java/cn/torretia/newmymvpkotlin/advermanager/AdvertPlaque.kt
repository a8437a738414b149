/*
 * Loads a full-screen video ad for the config found under advertType and shows it as soon as it
 * has loaded. The slot uses advert_param_1 as its code id, the config's width and height, vertical
 * orientation and preload mode, and the manager is set up with advert_param_0. Nothing is returned
 * to the caller: errors, playback events and download states are only written through
 * ToastShow.showLog.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity

import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class AdvertPlaque {

    fun advertPlaqueShow(activity:Activity,advertType:String){
        // A missing config returns silently, and no callback tells the caller.
        val advertData = AdvertDataClass.getAdvertData(advertType) ?: return
        val slot = AdSlot.Builder()
                .setCodeId(advertData.advert_param_1)
                .setExpressViewAcceptedSize(advertData.width, advertData.height)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()
        // Throws if the manager cannot be created.
        val manager = TTAdConfigManager.init(activity, advertData.advert_param_0)!!
        val nativeAd = manager.createAdNative(activity)
        nativeAd.loadFullScreenVideoAd(slot,object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, msg: String) { ToastShow.showLog(msg,javaClass.name) }
            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) { ToastShow.showLog("onFullScreenVideoCached()",javaClass.name) }
            override fun onFullScreenVideoCached() {}
            // Showing is requested first, and the listeners are attached right after, on the same
            // loaded ad.
            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null)
                bindAdListener(ttFullScreenVideoAd)
            }
        })
    }


    /**
     * 给广告设置点击监听器
     */
    private fun bindAdListener(ad: TTFullScreenVideoAd) {
        // Each interaction event is only logged, with this class name as the tag; none of them
        // closes or advances anything.
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() { ToastShow.showLog("onAdShow()",javaClass.name) }
            override fun onAdVideoBarClick() { ToastShow.showLog("onAdShow()",javaClass.name) }
            override fun onAdClose() { ToastShow.showLog("onAdClose()",javaClass.name) }
            override fun onVideoComplete() { ToastShow.showLog("onVideoComplete()",javaClass.name) }
            override fun onSkippedVideo() { ToastShow.showLog("onSkippedVideo()",javaClass.name) }
        })
        // Download states of an app-download ad are logged with user prompts for starting,
        // pausing, resuming, retrying, installing and opening the app.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() { ToastShow.showLog("点击开始下载()",javaClass.name) }
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载中，点击暂停()",javaClass.name) }
            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载暂停，点击继续",javaClass.name) }
            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("下载失败，点击重新下载",javaClass.name) }
            override fun onInstalled(fileName: String, appName: String) {
                ToastShow.showLog("安装完成，点击图片打开()",javaClass.name) }
            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                ToastShow.showLog("点击安装()",javaClass.name) }
        })
    }

}
