/*
 * Shows the contact page in a WebView. initData loads AppConst.getContactUrl() through
 * WebViewTool. JavaScript is turned on in onResume and off in onPause, and the WebView is
 * destroyed in onDestroy. The companion holds a file-chooser callback and an image Uri, and
 * onActivityResult answers that callback with the picked data or with null.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.ValueCallback
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityServiceQqBinding
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.serverh5tool.UrlList
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

/**
 * 联系客服网页
 */
class ServiceH5Activity : BaseActivity<ActivityServiceQqBinding>() {
    override fun initOnclick() {
        // Makes the status bar translucent, so the page layout can draw beneath it.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.ivBreak.setOnClickListener { finish() }
    }

    override fun initData() {
        WebViewTool().setUrl(AppConst.getContactUrl(), binding.wvAgreement)

    }

    override fun onResume() {
        super.onResume()
        binding.wvAgreement.settings.javaScriptEnabled = true
    }

    override fun onPause() {
        super.onPause()
        binding.wvAgreement.settings.javaScriptEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wvAgreement.destroy()
    }

    companion object {
        /**
         * Set outside this class; it stays null unless the page's file chooser was opened.
         */
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null //h5调用相册数据
        var imageUri: Uri? = null
    }

    /**
     * 获取h5数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK passes converted Uris from UrlList; any other result
        // passes null, which a WebView file chooser treats as a cancel.
        if (requestCode == 1 && resultCode == RESULT_OK)
            mUploadCallbackAboveL?.onReceiveValue(UrlList().getList(data, imageUri))
        else mUploadCallbackAboveL?.onReceiveValue(null)
    }
}
