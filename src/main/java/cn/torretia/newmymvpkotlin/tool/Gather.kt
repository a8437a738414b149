package cn.torretia.newmymvpkotlin.tool

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object Gather {

    /**
     * 设备码: the ANDROID_ID, or "" when the system gives none.
     */
    @SuppressLint("HardwareIds")
    fun getMCode(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
