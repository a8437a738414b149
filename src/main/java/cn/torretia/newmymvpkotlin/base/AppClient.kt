/*
 * Sets up process-wide state when the app starts: it loads the user's saved fields into the
 * companion's userData, gives the install a random device id once, loads or seeds the home
 * settings list, and fills the city list from stored JSON. It then registers a lifecycle observer.
 * The observer keeps activityList in step with living activities and uses isAd plus a timer to
 * decide when a newly created activity calls AdvertPlaque. The companion's lateinit fields are
 * only valid after onCreate has run.
 */
package cn.torretia.newmymvpkotlin.base

import android.app.Activity
import android.app.Application

import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeBean
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListenerCustom
import cn.torretia.newmymvpkotlin.tool.AppLifeObserver
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.user.SharedPf
import cn.torretia.newmymvpkotlin.user.UserData

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

class AppClient : Application() {

    private var timer: Timer? = null
    /**
     * Starts true so the first created activity shows the advert; cancel clears it, and only the
     * timer task sets it back.
     */
    private var isAd = true

    companion object{
        lateinit var appContext:Application
        lateinit var sharedPf:SharedPf
        lateinit var userData: UserData
        val activityList: MutableList<Activity> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        appContext=this
        sharedPf= SharedPf()
        userData= UserData(sharedPf.getDataString("token"),
            sharedPf.getDataIntS("userid"),sharedPf.getDataString("userName"),
            sharedPf.getDataString("avatar"),"",sharedPf.getDataIntS("status"),
            sharedPf.getDataBoolean("isAgreement"),sharedPf.getDataBoolean("isLogin"),
            sharedPf.getDataString("my_device_id"),sharedPf.getDataIntS("userType"))

        // The stored string "null" is treated as no saved value; the id is generated once and
        // persisted so later launches reuse it.
        if (userData.my_device_id=="null"){
            val uuid=UUID.randomUUID().toString()//设备id
            userData.my_device_id=uuid
            sharedPf.setDataString("my_device_id",userData.my_device_id)
        }

        val homeSetJson = sharedPf.getDataString("HomeSetActivityJson")
        // With no saved settings, five default entries are built, all switched on except the
        // weather one, and the JSON is saved so the next launch takes the else branch.
        if (homeSetJson == "null") {
            //默认
            val defaultList = JSONObject()
                .put(
                    "HomeSetData", JSONArray()
                        .put(getJSONObject("24小时制"))
                        .put(getJSONObject("显示天气", false))
                        .put(getJSONObject("显示日期"))
                        .put(getJSONObject("显示周"))
                        .put(getJSONObject("显示秒"))
                )
                .toString()

            HomeSetActivity.dataList = Gson().fromJson(defaultList, HomeBean::class.java).homeSetData
            sharedPf.setDataString("HomeSetActivityJson", defaultList)
        } else {
            HomeSetActivity.dataList = Gson().fromJson(homeSetJson, HomeBean::class.java).homeSetData
        }

        setCityList()

        // Example of the advert cycle: the first activity created while isAd is true shows the
        // advert and clears isAd, and later creations just cancel any timer. When an activity is
        // destroyed the 15 second timer starts, and if no activity is created before it fires, the
        // next created one shows the advert again.
        AppLifeObserver(AppLifeListenerCustom { activity, isDestroyed, _ ->
            if (isDestroyed){
                activityList.remove(activity)
            }else{
                activityList.add(activity)
            }

            if (isDestroyed&&!isAd){
                setAdvertPlaqueTimer()//定时
            }

            if (!isDestroyed){
                if (isAd){
                    setAdvertPlaque(activity)
                }else{
                    cancel()
                }
            }

            if (isDestroyed){
                PlayMusicTool.setBg()
            }
        }).let { registerActivityLifecycleCallbacks(it) }
    }

    /**
     * Appends each stored entry to CityManagementActivity.dataList, wrapped in a
     * CityManagementBean with no weather data yet; nothing is added when no JSON was saved.
     */
    private fun setCityList(){//赋初始值
        val jsonS=sharedPf.getDataString("CityManagementActivityJson")
        if (jsonS=="null")return
        val list=Gson().fromJson(jsonS, HomeBean::class.java).homeSetData
        for (data in list){
            CityManagementActivity.dataList.add(CityManagementBean().apply {
                dataList = data
                dataWeatherBean = null
            })
        }

        sharedPf.setDataString("CityManagementActivityJson",jsonS)
    }

    /**
     * isSwitch defaults to on, so callers pass false only for entries that start off.
     */
    private fun getJSONObject(title:String,isSwitch:Boolean=true):JSONObject{
        return JSONObject()
            .put("title",title)
            .put("isSwitch",isSwitch)
    }

    private fun cancel(){
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        isAd=false
    }

    private fun setAdvertPlaqueTimer(){
        cancel()
        timer = Timer()
        // The task runs on the Timer's own thread after 15000 ms and only flips the flag; the
        // advert itself is shown later from the lifecycle callback.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                isAd=true
            }
        }, 1000*15)
    }

    private fun setAdvertPlaque(activity:Activity){
        cancel()
        AdvertPlaque().advertPlaqueShow(activity,"activemulti")
    }
}
