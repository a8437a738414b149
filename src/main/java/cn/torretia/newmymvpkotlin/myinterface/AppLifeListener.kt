package cn.torretia.newmymvpkotlin.myinterface

import android.app.Activity

/**
 * Called on every activity start and stop. isBreak is true when the app went to the background.
 */
interface AppLifeListener {
    fun isBreakApp(activity: Activity, isBreak: Boolean, skip: Boolean)
}
