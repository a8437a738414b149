/*
 * Central place for showing and closing dialogs. Dialogs opened through openDialog are tracked in
 * dialogList, so dismissDialog can close them all at once. A single progress dialog lives in
 * loadingDialog, and each open dismisses the previous one before replacing it. openVipDialog shows
 * a VipDialog outside that tracking and launches VipActivity when the dialog reports true.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent

import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom

import java.util.ArrayList

object DialogManagerTool {
    private var loadingDialog: ProgressDialog? = null
    var dialogList: MutableList<Dialog> = ArrayList()

    private fun addDialogList(dialog: Dialog) {
        dialogList.add(dialog)
    }

    private fun removeDialogList(dialog: Dialog) {
        if (dialogList.size > 0) {
            dialogList.remove(dialog)
        }
    }

    fun openDialog(dialog: Dialog?) {
        // A null or already showing dialog is ignored, so this path never adds the same showing
        // dialog to the list twice.
        if (dialog != null && !dialog.isShowing) {
            addDialogList(dialog)
            dialog.show()
        }
    }

    fun dismissDialog() {
        // 遍历副本，避免边遍历边删除
        for (dialog in dialogList.toList()) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            removeDialogList(dialog)
        }
    }

    fun openLoadingDialog(activity: Context, message: String) {
        // Dismisses any earlier loading dialog first, so this slot only ever has one on screen.
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity)
        // This overload blocks both the back key and outside taps; the other overload lets the
        // caller decide.
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)
        // An empty message falls back to a default please-wait text.
        loadingDialog!!.setMessage(if (message.isEmpty()) "正在处理中，请稍后。。。" else message)
        loadingDialog!!.show()
    }

    fun openLoadingDialog(activity: Context, message: String, isCancelable: Boolean) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity)
        loadingDialog!!.setCancelable(isCancelable)
        loadingDialog!!.setCanceledOnTouchOutside(isCancelable)
        loadingDialog!!.setMessage(if (message.isEmpty()) "正在处理中，请稍后。。。" else message)
        loadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        // Dismisses the dialog but keeps the reference, so a later call dismisses the same
        // instance again.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    fun openVipDialog(context: Context) {
        val vipDialog = VipDialog(context)
        // Only a true result opens VipActivity; false does nothing here.
        vipDialog.setMyCall(TFInterfaceCustom { b ->
            if (b) {
                context.startActivity(Intent(context, VipActivity::class.java))
            }
        })
        vipDialog.show()
    }
}
