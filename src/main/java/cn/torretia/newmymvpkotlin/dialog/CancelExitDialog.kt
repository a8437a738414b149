/*
 * Asks the user to confirm signing out or, after setExit(false), deleting the account. Confirming
 * shows a loading dialog and calls UserHttpApiTool. Its callback notifies MyFragment.loginCall on
 * success or shows a toast on failure, then closes both dialogs.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogCancelExitBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool

/**
 * 是否安全退出提示Dialog
 * */
class CancelExitDialog(context: Context) :
    BaseDialog<DialogCancelExitBinding>(context, R.style.Dialog_Fullscreen) {
    private var isExit:Boolean=true
    /**
     * Must be called before show, since onStart reads isExit to pick the title.
     */
    fun setExit(exit:Boolean):Dialog{
        this.isExit=exit
        return this
    }
    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        binding.tvCETitle.text =if (!isExit) "是否确定注销账号？" else  "是否确定退出账号？"
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvCEOk.id) {
           // The loading dialog stays open until the request callback below dismisses it.
           DialogManagerTool.openLoadingDialog(this@CancelExitDialog.context,"正在为您处理中！请稍等。")
            if (isExit){
                exitLogin()
            }else{
                cancelLogin()
            }
        } else {
            // Only tvCEBreak reaches here, as it is the other registered view.
            this@CancelExitDialog.dismiss()
        }
    }

    /**退出登录*/
    private fun exitLogin() {
        UserHttpApiTool.quit(TFInterfaceCustom {
            if (it){
                MyFragment.loginCall?.tfChoose(true)
            }else{
                ToastShow.showToast("退出登录失败！请稍后重试。")
            }
            // Runs on success and failure alike, so neither outcome leaves the loading dialog
            // open.
            DialogManagerTool.dismissLoadingDialog()
            this@CancelExitDialog.dismiss()
        })
    }

    /**注销登录*/
    private fun cancelLogin() {
        UserHttpApiTool.cancel(TFInterfaceCustom {
            if (it){
                MyFragment.loginCall?.tfChoose(true)
            }else{
                ToastShow.showToast("注销登录失败！请稍后重试。")
            }
            DialogManagerTool.dismissLoadingDialog()
            this@CancelExitDialog.dismiss()
        })
    }
}
