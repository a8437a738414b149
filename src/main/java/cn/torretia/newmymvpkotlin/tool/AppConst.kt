/*
 * Holds app-wide constants, most of them read from string resources, plus the advert app settings
 * kept in memory and saved to shared preferences as JSON. getContactUrl builds a query URL on
 * those settings' custom_url from the current user's details. Logged-in users are sent with their
 * own id and guests with a stored temporary id. Until setAdvertAppSet has run, getContactUrl
 * returns an empty string.
 */
package cn.torretia.newmymvpkotlin.tool

import android.net.Uri
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertAppSet
import com.google.gson.Gson

object AppConst {
    /**
     * These values are read when AppConst is first accessed, so AppClient.appContext must already
     * be set by then.
     */
    val WxAPP_ID = AppClient.appContext.getString(R.string.WxAppId)
    val WxAPP_SECRET = AppClient.appContext.getString(R.string.WxAppSecret)
    val QqAPP_ID = AppClient.appContext.getString(R.string.TencentAppId)
    val QqAPP_SECRET = AppClient.appContext.getString(R.string.TencentSecret)
    const val WxState = "diandi_wx_login"
    val privateUrl =AppClient.appContext.getString(R.string.PrivateUrl)
    val userUrl =AppClient.appContext.getString(R.string.UserUrl)
    val apiBaseUrl = AppClient.appContext.getString(R.string.ApiBaseUrl)
    val advertBaseUrl = AppClient.appContext.getString(R.string.AdvertBaseUrl)
    val sleepBaseUrl = AppClient.appContext.getString(R.string.SleepBaseUrl)
    val wxApiBaseUrl = AppClient.appContext.getString(R.string.WxApiBaseUrl)
    //放数据的地方
    var dataAdvertAppSet: AdvertAppSet? = null
    fun setAdvertAppSet(it: AdvertAppSet) {
        dataAdvertAppSet = it
        // The same settings are also stored as JSON under the key dataAdvertAppSet.
        AppClient.sharedPf.setDataString("dataAdvertAppSet",Gson().toJson(dataAdvertAppSet))
    }

    const val userManifestUrl  = "http://www.pages.example/9ad78057-4c82-4503-b357-aeda8ca56105.html"
    const val userManifestShareUrl  = "http://www.pages.example/8dce93fc-2324-44b8-918c-536d672535d2.html"

    const val vipUrl  = "http://www.vip.example/1a0b937a-3a05-41e2-8d3f-1053192495d6.html"
    fun getContactUrl(): String {
        dataAdvertAppSet?.let {
            var userId = AppClient.userData.userid.toString()
            if (!AppClient.userData.isLogin) {
                //未登录时使用本地保存的临时id，没有则用当前时间生成
                userId = AppClient.sharedPf.getDataString("newUserid")
                // Both an empty value and the literal text "null" count as missing. On a guest's
                // first call the id becomes the current time in milliseconds.
                if (userId == "null" || userId.isEmpty()) {
                    userId = System.currentTimeMillis().toString()
                }
                // Writing the id back keeps a guest's generated id the same across calls. After
                // login the stored id is overwritten with the real user id.
                AppClient.sharedPf.setDataString("newUserid", userId)
            } else {
                AppClient.sharedPf.setDataString("newUserid", userId)
            }
            // Names and avatar URLs are URL-encoded.
            val str = "${it.custom_url}" +
                    "?user_id=${userId}" +
                    "&device_id=${AppClient.userData.my_device_id}" +
                    "&avatar=${Uri.encode(if (AppClient.userData.isLogin){AppClient.userData.avatar}else{"https://images.example/chat/imgs/ic_yonghu.png"})}" +
                    "&nickname=${Uri.encode(if (AppClient.userData.isLogin){AppClient.userData.userName}else{"游客"})}" +
                    "&package_name=com.qhs.iclock" +
                    "&custom_id=${it.custom_id}" +
                    "&custom_nickname=${Uri.encode(it.custom_nickname)}" +
                    "&custom_avatar=${Uri.encode(it.custom_avatar)}" +
                    "&app_name=${AppClient.appContext.resources.getString(R.string.app_name)}" +
                    "&app_version=6.7.8" +
                    "&android_req_permission=1"
            // For a guest this carries the stored or generated id, the encoded default avatar URL
            // and the encoded nickname 游客.
            return str
        }
        // Reached only while dataAdvertAppSet is null.
        return  ""
    }






}
