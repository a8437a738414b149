/*
 * Requests runtime permissions through RxPermissions for the given activity and reports the
 * outcome to a TFInterface. The request emits true only when every listed permission is granted.
 * On refusal, a dialog offers the app's system settings page.
 */
package cn.torretia.newmymvpkotlin.tool

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionsTool(//Activity
        private val activity: Activity,
        private val tfInterface: TFInterface
) {


    fun getSdPermissions(){
        val rxPermissions = RxPermissions(activity)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                //请求权限
                .subscribe {
                    // On refusal only the dialog is shown; unlike getPermission, this method does
                    // not call tfChoose(false).
                    if (it) {
                        tfInterface.tfChoose(true)
                    } else {
                        //权限被拒绝，引导到设置界面
                        this.guide()
                    }
                }
    }


    /**
     * 请求传入的权限
     */
    fun getPermission(vararg permissions: String){
        val rxPermissions = RxPermissions(activity)
        rxPermissions.request(*permissions)
                .subscribe {
                    if (it) {
                        tfInterface.tfChoose(true)
                    } else {
                        // The dialog does not block, so tfChoose(false) fires at once, before the
                        // user picks a button.
                        this.guide()
                        tfInterface.tfChoose(false)
                    }
                }
    }




    /**
     * 引导设置界面
     */
    private fun guide(){
        // The settings page is opened with a package URI built from this activity's package name.
        // Back and outside touches cannot dismiss the dialog, so one of its two buttons must close
        // it.
        val alertDialog = AlertDialog.Builder(activity)
                .setMessage("需要开启权限才能使用此功能,设置权限之后需要重启当前界面即可使用哦！")
                .setPositiveButton("设置") { dialog, _ ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}
