/*
 * Sends the current time once per second to registered DataCall listeners. A java.util.Timer fires
 * on its own thread and sends message 1 to mHandler. The handler's callback runs on the handler's
 * thread and posts System.currentTimeMillis() to every entry in callList, and stopCall tears the
 * whole setup down.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Handler

import cn.torretia.newmymvpkotlin.myinterface.DataCall

import java.util.ArrayList
import java.util.Timer

object HomeTimerTool {

    private var timer: Timer? = null
    private val callList: MutableList<DataCall<Long>> = ArrayList()

    fun addCall(timerCall: DataCall<Long>) {
        callList.add(timerCall)
    }

    fun removeCall(timerCall: DataCall<Long>) {
        callList.remove(timerCall)
    }

    fun timerStart() {
        // Cancels any running timer, so repeated starts never produce overlapping ticks.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(MyTimerTaskTool {
            mHandler.sendEmptyMessage(1)
        }, 0, 1000)
    }


    private val timerHandler get() = Handler.Callback {
        if (callList.size != 0) {
            val time = System.currentTimeMillis()
            for (t in callList) {
                t.postData(time)
            }
        }
        // Returning false lets the Handler also run its default handleMessage, which does nothing.
        return@Callback false
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that first touches
     * this object.
     */
    val mHandler = Handler(timerHandler)

    fun stopCall() {
        // Drops any ticks already queued, so no listener is called after stopCall.
        mHandler.removeCallbacksAndMessages(null)
        callList.clear()
        timer?.cancel()
    }

}
