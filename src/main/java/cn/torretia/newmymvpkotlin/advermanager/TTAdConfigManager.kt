/*
 * Creates the ad SDK manager once per process and gives the same instance to every caller. The
 * first call builds the configuration from the given app id and the app_name string resource,
 * registers it with TTAdSdk and starts the SDK. Any later call skips all of that and returns the
 * stored manager, so a different appId passed later has no effect.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import cn.torretia.newmymvpkotlin.R
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdConfigManager {
    private var ttAdManager: TTAdManager? = null
    @JvmStatic
    fun init(context: Context, appId:String):TTAdManager?{
        // Double-checked: the outer test skips the lock once a manager exists, and the inner test
        // keeps two threads that both passed the outer test from initialising twice.
        if (ttAdManager == null) {
            synchronized(TTAdConfigManager::class.java) {
                if (ttAdManager == null) {
                    val config = TTAdConfig.Builder()
                        .appId(appId)

                        .appName(context.resources.getString(R.string.app_name))
                        //落地页主题
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                        //允许直接下载的网络状态集合
                        .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .supportMultiProcess(true) //是否支持多进程
                        .customController(MyTTCustomController())
                        .build()
                    // The manager is fetched and stored before init and start run; start's
                    // callbacks are empty, so its outcome never changes what init returns.
                    ttAdManager = TTAdSdk.getAdManager()
                    TTAdSdk.init(
                        context, config
                    )
                    TTAdSdk.start(object : TTAdSdk.Callback {
                        override fun success() {}
                        override fun fail(code: Int, msg: String?) {}
                    })
                }
            }
        }
        return ttAdManager
    }
}
