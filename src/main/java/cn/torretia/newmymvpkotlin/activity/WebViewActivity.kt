/*
 * Loads the URL from bundle slot 0 into a WebView and shows slot 1 as the title, or an empty title
 * if that slot is null. Both the title back arrow and the system back key step back through
 * WebView history before closing the screen.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityWebviewBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun initData() {
        val url = getBundleData(0)
        val title = getBundleData(1) ?: ""
        binding.llTitle.titleView.text = title.toString()
        val viewTool = WebViewTool().setProgressBar(binding.pbNumber)
        viewTool.setUrl("$url",binding.wvAgreement)
        binding.llTitle.lImageView.setOnClickListener {
            if (binding.wvAgreement.canGoBack()) {
                binding.wvAgreement.goBack()
            }else{
                finish()
            }
        }
    }

    override fun initOnclick() {
    }

    override fun onDestroy() {
        // Destroying the WebView here releases it together with the screen, before the base class
        // tears down.
        binding.wvAgreement.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (binding.wvAgreement.canGoBack()) {
            binding.wvAgreement.goBack()
        }else{
            super.onBackPressed()
        }
    }
}
