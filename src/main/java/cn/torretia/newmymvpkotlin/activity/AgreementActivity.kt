/*
 * Loads the user or privacy agreement into a WebView, picking the title and URL from a Boolean
 * taken as the first bundle item, where true means the user agreement.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAgreementBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {
    override fun initData() {
        val isUserAgreement = getBundleData(0) as Boolean

        binding.llTitle.titleView.text = if (isUserAgreement) "用户协议" else "隐私协议"

        val url = if (isUserAgreement) AppConst.userUrl else AppConst.privateUrl

        WebViewTool().setUrl(url, binding.wvAgreement)
    }



    override fun initOnclick() {
    }

    override fun onResume() {
        super.onResume()
        // JavaScript stays enabled only while the screen is between onResume and onStop.
        binding.wvAgreement.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView once the activity is gone.
        binding.wvAgreement.destroy()
    }



}
