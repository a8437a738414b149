/*
 * Shows a draggable floating overlay with a running time stamp, and lets one toggle turn it on or
 * off. getIsWin should run first, since it sets the TextView that startWin places in the window
 * and longCall writes to. When turning on, the toggle opens ToastActivity and posts a message from
 * a background thread after a delay; the handler then builds the window and adds longCall to
 * HomeTimerTool. isStart, binding and floatWindow are shared by all these paths.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.ToastActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.XFDialog
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.IFloatWindow

object XfTool {
    /**
     * Cleared on stop; when it is not null, startWin calls show on it instead of building a new
     * window.
     */
    private var floatWindow: IFloatWindow? = null
    var binding: TextView? = null
    /**
     * True while the overlay is shown or waiting for its delayed start; both the toggle and the
     * handler check it.
     */
    private var isStart=false
    var timeStampTool = TimeStampTool()
    /**
     * Needs HomeSetActivity.dataList to be non-empty, or the timer callback throws.
     */
    private val longCall: DataCall<Long> = DataCallCustom { aLong ->
        binding?.text =
            timeStampTool.getTimeStampDateDayHMSS(
                aLong, HomeSetActivity.dataList[0].isSwitch
            )
    }
    /**
     * Does nothing when binding is null.
     */
    fun setBg() = binding?.setBackgroundResource(SkinTool.getSuspensionSkinSigne(SuspensionFragment.suspensionTimeBg))
    private val mHandler = Handler { msg: Message ->
        // Turned off again within the delay: no window.
        if (isStart) startWin()
        false
    }


    /**
     * If a window tagged "Suspension" already exists, marks the overlay as running and points
     * binding at that window's text view, so timer updates reach the visible overlay.
     */
    fun getIsWin(binding:TextView):Boolean{
        this.binding=binding
        val window: IFloatWindow? = FloatWindow.get("Suspension")
        if (window!=null){
            isStart=true
            this.binding = window.view.findViewById(R.id.tvSuspensionTimeXf)
            return true
        }
        return false
    }
    /**
     * If running, turns the overlay off and reports false; without overlay permission, offers the
     * settings page and leaves isStart and tfInterface alone; otherwise starts it and reports
     * true.
     */
    fun setCanDrawOverlaysShow(activity: Activity, tfInterface: TFInterface){
        if (isStart){
            isStart=false
            floatWindow=null
            FloatWindow.destroy("Suspension")
            HomeTimerTool.removeCall(longCall)
            tfInterface.tfChoose(isStart)
        }else if (!Settings.canDrawOverlays(AppClient.appContext )) {
            XFDialog(activity).setMyCall(TFInterfaceCustom { isShow: Boolean ->
                if (isShow){
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                    )
                    intent.data = Uri.parse("package:" + AppClient.appContext.packageName)
                    // Needed because the activity is started from the application context, not
                    // from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.appContext.startActivity(intent)
                }
            }).show()
        } else {
            isStart=true
            val intent = Intent(AppClient.appContext , ToastActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
            // Show the float window after a short delay, back on the handler's thread
            Thread {
                Thread.sleep(800)
                mHandler.sendEmptyMessage(1)
            }.start()
            tfInterface.tfChoose(isStart)
        }
    }

    /**
     * Uses binding!!, so it throws if getIsWin never supplied a view.
     */
    private fun startWin() {
        binding?.setBackgroundResource(SkinTool.getSuspensionSkinSigne(SuspensionFragment.suspensionTimeBg))
        if (floatWindow==null){
            FloatWindow.with(AppClient.appContext)
                .setView(binding!!)
                .setTag("Suspension")
                .setDesktopShow(true)
                .setX(0, 0.5f)
                .setY(1, 0.5f)
                .setMoveType(3)
                .build()
        }else{
            floatWindow?.show()
        }
        // The text only starts updating from here on.
        HomeTimerTool.addCall(longCall)
        binding?.setOnClickListener {
            // Starts at index 1, so the first activity survives: with three entries, those at
            // indices 1 and 2 are finished, then MainActivity is opened.
            for (i in 1 until AppClient.activityList.size) {
                AppClient.activityList[i].finish()
            }
            val intent= Intent(AppClient.appContext , MainActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
        }

    }
}
