/*
 * Counts started activities and keeps AppClient.activityList in step, reporting each start and
 * stop to an AppLifeListener. A stop that brings the count to zero is reported with isBreak true.
 * Every start, and every other stop, reports false, and skip is always false here.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListener

class AppLifeObserver(private  val   lifeListenerCall: AppLifeListener): Application.ActivityLifecycleCallbacks {
    /**
     * 前台Activity数量
     */
    private var foregroundActivityCount = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivityCount++
        AppClient.activityList.add(activity)
        lifeListenerCall.isBreakApp(activity, isBreak = false, skip = false)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        foregroundActivityCount--
        AppClient.activityList.remove(activity)
        // When moving from activity A to B, B starts (count 2) before A stops (count 1), so only
        // leaving the last visible activity reaches 0.
        lifeListenerCall.isBreakApp(activity, isBreak = foregroundActivityCount == 0, skip = false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
