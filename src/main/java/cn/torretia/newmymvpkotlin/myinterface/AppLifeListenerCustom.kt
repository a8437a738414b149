/*
 * Adapts a lambda to AppLifeListener, passing the activity and both flags to it unchanged.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.app.Activity

class AppLifeListenerCustom(private val appLifeListenerCall:(activity: Activity,isBreak:Boolean,isLaunch:Boolean)->Unit):AppLifeListener {
    override fun isBreakApp(activity: Activity,isBreak:Boolean,isLaunch:Boolean) {
        appLifeListenerCall.invoke(activity,isBreak,isLaunch)
    }
}
