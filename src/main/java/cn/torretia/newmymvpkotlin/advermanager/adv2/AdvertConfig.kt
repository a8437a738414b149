package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.content.Context

/**
 * Keeps the device oaid for the ad code once analytics has found it.
 */
object AdvertConfig {
    var oaid: String? = null

    fun initParam(context: Context, oaid: String?) {
        this.oaid = oaid
    }
}
