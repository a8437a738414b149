/*
 * Handles login through LoginPresenter. The agreement links open AgreementActivity, with a Boolean
 * that picks which agreement to show. Any other wired button starts login only if the agreement
 * checkbox is ticked. A loading dialog is shown during the request, and both result callbacks
 * close it. On success, getSuccessful notifies MyFragment.loginCall and finishes. Tencent results
 * come back through onActivityResult and go to the presenter's listener.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLoginBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.tencent.tauth.Tencent

class LoginActivity : BaseMVPActivity<ActivityLoginBinding, String, LoginPresenter>() {

    /**
     * 初始化点击事件
     */
    override fun initOnclick() {
        // Of these four views, only the two login buttons reach the else branch of onMyClick.
        setOnClickListener(
            binding.tvQQLogin,
            binding.tvWxLogin,
            binding.tvLoginUser,
            binding.tvLoginPrivate
        )
    }

    /**
     * 重写父类super方法，传递点击事件
     */
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.tvLoginUser.id -> startActivity(AgreementActivity::class.java, true)
            binding.tvLoginPrivate.id -> startActivity(AgreementActivity::class.java, false)
            else -> {
                if (binding.isAgreement.isChecked) {
                    // The dialog opens before the request; getMessage and getSuccessful both
                    // dismiss it, so every outcome should end in one of them.
                    DialogManagerTool.openLoadingDialog(this, "正在为您登录中，请稍等！")
                    // Passes true for the WeChat button and false for tvQQLogin, the only other
                    // view that reaches this branch.
                    presenter.startGetData(v.id == binding.tvWxLogin.id)
                } else ToastShow.showToast("请同意用户协议和隐私协议哦")
            }
        }
    }

    /**
     * 接口返回错误信息
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        ToastShow.showToast(message)
    }

    /**
     * 登陆接口数据返回
     */
    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        // A safe call, so no listener is notified when loginCall is null.
        MyFragment.loginCall?.tfChoose(true)
        ToastShow.showToast(data)
        finish()
    }

    /**
     * qq登陆或分享回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes go to Tencent, with the presenter's listener receiving the
        // outcome.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                presenter.getIUiListener()
            )
        }
        // super runs for every request code, after the Tencent handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initData() {}
}
