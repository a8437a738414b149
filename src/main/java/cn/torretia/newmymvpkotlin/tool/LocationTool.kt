/*
 * Finds a place name for the device's last known location and delivers it, or a failure text,
 * through a DataCall. getLocation stores the callback and starts a one-shot Timer task. That task
 * reads the location and runs the Geocoder off the calling thread. The result comes back as a
 * Message to mHandler, whose callback cancels the timer, hands the text to dataCall and resets
 * numb. The handler is built in init, so a LocationTool must be created on a thread that has a
 * Looper; the callback then runs on that thread.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.text.TextUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.util.Timer

class LocationTool {


    private val mHandler : Handler
    private var dataCall: DataCall<String>? = null
    private var timer : Timer? = null
    private var accuracyCompare = System.currentTimeMillis()
    private var numb = 10
    init {
        // The Handler binds to the Looper of the constructing thread. Returning false from the
        // callback leaves the message unmarked as handled.
        mHandler = Handler(Handler.Callback {
            setCancel()
            dataCall?.postData(it.obj as String)
            numb = 10
            false
        })
    }
    /**
     * Looks the city up once on the timer's thread, from the last location any enabled provider
     * knows. The handler passes it, or 获取定位失败 when there is none, to dataCall.
     */
    fun getLocation(dataCall: DataCall<String>) {
        this.dataCall = dataCall
        timer = Timer()
        timer!!.schedule(MyTimerTaskTool {
            val manager = AppClient.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val city = try {
                // getProviders(true) lists only enabled providers, and the first one with a cached
                // fix is used. No fix, an empty name, or any exception thrown during the lookup
                // all end in the failure text below.
                manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { getCity(it) }
            } catch (e: Exception) {
                null
            }
            mHandler.sendMessage(mHandler.obtainMessage(0, if (TextUtils.isEmpty(city)) "获取定位失败" else city))
        }, 0)
    }
    private fun setCancel(){
        timer?.cancel()
        timer = null
    }

    /**
     * Asks the Geocoder for up to 5 addresses and returns the first non-empty name, or an empty
     * string when none is found. When an address's first line is exactly 中国, its second line is
     * used, or its locality if that line is null. Otherwise the first line is cut before the first
     * character of the thoroughfare, falling back to the feature name. For example, with line
     * AbcXyz Road and thoroughfare Xyz Road, indexOf('X') is 3, which gives Abc.
     */
    private fun getCity(location: Location):String {
        var placename  = ""
        val geoCoder = Geocoder(AppClient.appContext)
        val list:List<Address?>? = geoCoder.getFromLocation(
                location.latitude, location.longitude,
                5)
        var address: Address?
        if (list != null && list.size > 0){
            list.let {
                for (i in list.indices) {
                    address = list[i]
                    if (address == null) continue
                    if (address!!.getAddressLine(0) == "中国") {
                        placename = address!!.getAddressLine(1)
                        if (placename == null) {
                            placename = address!!.locality
                        }
                    }else{
                        placename = address!!.getAddressLine(0)
                        if (address!!.thoroughfare == null && address!!.featureName == null){
                            placename = address!!.locality
                        }else{
                            var index = -1
                            if (address!!.thoroughfare != null){
                                index = placename.indexOf(address!!.thoroughfare[0])
                            }
                            if (index < 0 && address!!.featureName != null) {
                                index = placename.indexOf(address!!.featureName[0])
                            }
                            // If neither character is found, the name falls back to locality; an
                            // index of 0 keeps the whole line.
                            if (index < 0) {
                                placename = address!!.locality
                            }
                            if (index > 0) {
                                placename = placename.substring(0, index)
                            }
                        }

                    }
                    if (!TextUtils.isEmpty(placename)) break
                }
            }
        }
        return  placename
    }
    private fun getString(placename: String, text: String) {
        var placename1  = placename
        var index1 = placename1.indexOf(text[0])
        if (index1 == 0){
            index1 = placename1.indexOf("市")
        }
         placename1  = placename1.substring(0, index1)
    }

}
