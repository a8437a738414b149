/*
 * Loads startup data. If a user is logged in, their info is refreshed without using the result.
 * Then two requests go to the advert service. The first loads app settings into AppConst and falls
 * back to a cached copy if it fails. The second loads splash ad data, the only result passed to
 * the presenter. Both calls are registered, so cancelData cancels them.
 */
package cn.torretia.newmymvpkotlin.model

import android.os.Build
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvRequsetCallBack
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Locale

class SplashModel : BaseModel<List<AdvertData>>() {

    override fun getData(map: HashMap<String, Any?>) {
        super.getData(map)
        if (AppClient.userData.isLogin) {
            // The returned flag is ignored, so this refresh never affects what the presenter
            // receives.
            UserHttpApiTool.info(TFInterfaceCustom { flag -> })
        }
        val appsetForm = HashMap<String, Any>()
        appsetForm["code"] = 0

        val obj = JsonObject()
        obj.addProperty("F_Package", "com.qhs.iclock")
        obj.addProperty("F_Channel", "vivo")
        obj.addProperty("F_VersionCode", 678)
        obj.addProperty("IsAgree", 0)
        // Lowercased with Locale.ROOT so the brand text does not change with the device language.
        obj.addProperty("Brand",Build.MANUFACTURER.lowercase(Locale.ROOT))
        appsetForm["stringEntity"] = obj

        val call0 = AdvertRetrofitManager.getApiRequest().getAppSet(appsetForm)
        addCall(call0)
        val cb0 = AdvRequsetCallBack<AdvertAppSet>().setCall(
            { data ->
                AppConst.setAdvertAppSet(data)
            },
            { msg ->
                ToastShow.showLog(msg,this.javaClass.name)
                val cachedAppSet = AppClient.sharedPf.getDataString("dataAdvertAppSet")
                // The cache is parsed only when the stored string is not the literal text "null".
                if (cachedAppSet!="null"){
                    val appSet = Gson().fromJson(cachedAppSet, AdvertAppSet::class.java)
                    AppConst.setAdvertAppSet(appSet)
                }
            })
        // Both requests run at the same time, and nothing here orders their replies. AppConst may
        // not be set yet when the ad data reaches the presenter.
        call0.enqueue(cb0)
        val form = HashMap<String, Any>()
        //广告数据
        form["versionCode"] = 678
        form["channel"] = "vivo"
        form["appName"] = "com.qhs.iclock"
        form["brand"] = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val call1 = AdvertRetrofitManager.getApiRequest().getSpAdData(form)
        addCall(call1)
        val cb = AdvRequsetCallBack<List<AdvertData>>().setCall(
            { data -> postSuccessful(data) },
            { msg -> postMessage(msg) })
        // Ad data, or its error text, goes straight to the presenter through postSuccessful or
        // postMessage.
        call1.enqueue(cb)
    }
}
