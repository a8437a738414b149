/*
 * Fetches the stored settings for one advert type, builds a rewarded-video slot from them, sets up
 * the ad SDK with the type's app id and asks it to load the video. Loading is asynchronous. On
 * success the SDK calls the anonymous listener, which attaches the interaction and download
 * listeners and then shows the video on the hosting activity. The caller learns the outcome only
 * through tfInterface.tfChoose. It gets false when no settings exist or loading fails, and
 * otherwise the reward verification flag. Download progress is only written to the log.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Loads and shows a rewarded video for one advert type. Missing config and load errors report
 * false through tfInterface; reward verification reports its result.
 */
class AdvertVideo(private val activity: AppCompatActivity, private val tfInterface: TFInterface) {

    fun showAdvertVideo(advertType: String) {
        val ad = AdvertDataClass.getAdvertData(advertType)
        // A missing settings entry reports false and returns at once, so no SDK work starts for
        // that type.
        if (ad == null) {
            tfInterface.tfChoose(false)
            return
        }
        // Equal width and height falls to VERTICAL, so only strictly wider adverts ask for HORIZONTAL.
        val adSlot = AdSlot.Builder()
            .setCodeId(ad.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500.0f, 500.0f)
            .setUserID("")
            .setMediaExtra("")
            .setOrientation(if (ad.width>ad.height) TTAdConstant.HORIZONTAL else TTAdConstant.VERTICAL) //期望视频的播放方向：宽大于高时为 2，否则为 1
            .build()
        // advert_param_0 is used as the app id only on the very first init call in the process;
        // later calls get back the manager already built, whatever id they pass.
        val ttAdManager = TTAdConfigManager.init(activity,ad.advert_param_0)!!
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(activity)
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // The error code is ignored; only the message is logged, and the caller receives
            // false.
            override fun onError(code: Int, msg: String) {
                tfInterface.tfChoose(false)
                ToastShow.showLog(msg,this::class.java.name)
            }

            // Both cache callbacks do nothing; the video is shown from onRewardVideoAdLoad without
            // waiting for caching.
            override fun onRewardVideoCached() {

            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {

            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                // Listeners are set before showRewardVideoAd is called below; of all the
                // interaction events, only onRewardVerify reaches the caller.
                ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {}
                    override fun onVideoComplete() {}
                    override fun onVideoError() {}
                    /**
                     * 视频播放完成回调
                     *
                     * @param rewardVerify 奖励校验结果
                     * @param rewardAmount 奖励数量
                     * @param rewardName 奖励名称*/
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        // errorCode and errorMsg are dropped, so a failed verification reaches the
                        // caller as plain false, the same as a load error.
                        tfInterface.tfChoose(rewardVerify)
                    }
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {}
                    override fun onSkippedVideo() {}
                })
                //设置下载监听
                ttRewardVideoAd.setDownloadListener(
                    object : TTAppDownloadListener {
                        override fun onIdle() {}
                        // Each download event only writes a fixed log line; the byte counts, file
                        // name and app name are not used.
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            ToastShow.showLog("下载中，点击下载区域暂停",this::class.java.name)
                        }
                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            ToastShow.showLog("下载暂停，点击下载区域继续",this::class.java.name)
                        }
                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            ToastShow.showLog("下载失败，点击下载区域重新下载",this::class.java.name)
                        }
                        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                            ToastShow.showLog("下载完成，点击下载区域重新下载",this::class.java.name)
                        }
                        override fun onInstalled(fileName: String, appName: String) {
                            ToastShow.showLog("安装完成，点击下载区域打开",this::class.java.name)
                        }
                    })
                //展示广告
                ttRewardVideoAd.showRewardVideoAd(activity)
            }
        })
    }
}
