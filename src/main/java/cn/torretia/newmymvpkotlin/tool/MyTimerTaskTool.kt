/*
 * Adapts a Kotlin lambda into a TimerTask that runs on the Timer's thread.
 */
package cn.torretia.newmymvpkotlin.tool

import java.util.TimerTask

class MyTimerTaskTool (private val run: () -> Unit) : TimerTask() {

    override fun run() {
        run.invoke()
    }

}
