/*
 * Sets up a WebView to show an H5 page and connects its clients. setUrl applies the settings,
 * loads the page and installs a WebViewClient. That client sends payment-scheme links to outside
 * apps. After a page on the home host finishes, it calls a named JavaScript function with the
 * device id. setWebSite and setProgressBar are chainable setters whose values the callbacks read
 * only when they fire. A shared WebChromeClient moves the progress bar, asks about geolocation,
 * and answers file inputs. It stores their callback in a static field of ServiceH5Activity and
 * starts a camera or gallery picker with request code 1.
 */
package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Patterns
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.permissions.manager.PermissionsManager

import java.io.File
import java.util.HashMap

class WebViewTool {
    /**
     * Filled only by setUrl from the WebView, so the geolocation dialog and the picker need setUrl
     * to run first. The picker also casts this to Activity.
     */
    private var context: Context? = null
    private var pbNumber: ProgressBar? = null
    /**
     * An empty string turns off background injection in setWebViewBg.
     */
    private var color = ""
    /**
     * mWebSite, userid and jsMethod are all set by setWebSite. While any of them is empty, link
     * interception and the JavaScript call are both skipped.
     */
    private var mWebSite = ""
    private var userid = ""
    private var jsMethod = ""

    /**
     * Defines and runs a small page function that sets the body background. Three callbacks call
     * it, so the color is put back after titles, history updates and page loads.
     */
    private fun setWebViewBg(webView: WebView) {
        if (color.isNotEmpty()) {
            webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='$color'};getSub();")
        }
    }

    private fun isOwnPage(pageUrl: String?, homeUrl: String): Boolean {
        val host = pageUrl?.let { Uri.parse(it).host } ?: return false
        return listOf(homeUrl, mWebSite).any {
            Uri.parse(it).host?.equals(host, ignoreCase = true) == true
        }
    }

    fun setUrl(url: String, wvAgreement: WebView, color: String = "") {
        context = wvAgreement.context
        this.color = color
        // Captured once, so onPageFinished keeps checking against the first URL while the view
        // moves on to other pages.
        val homeUrl = url
        wvAgreement.apply {
            settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                useWideViewPort = true //支持采用 meta 标签宽度
                loadWithOverviewMode = true
                javaScriptEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                setSupportMultipleWindows(false) //不支持多窗口
                javaScriptCanOpenWindowsAutomatically = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowContentAccess = true
                allowFileAccess = true
                domStorageEnabled = true//开启 DOM storage API 功能
                javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
                loadsImagesAutomatically = true;  //支持自动加载图片
                defaultTextEncodingName = "utf-8" //设置编码格式
                blockNetworkImage = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            //干掉拉动条
            isHorizontalScrollBarEnabled = false;
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            loadUrl(url)
            webChromeClient = mWebChromeClient
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?, url: String?
                ): Boolean {
                    //微信支付
                    if (jsMethod.isEmpty() || userid.isEmpty() || mWebSite.isEmpty()) {
                        return false
                    }
                    val WXURL = "weixin://wap/pay?"
                    val ZFBURL = "alipay"
                    // Hands the payment-scheme URL to whatever app handles it, and keeps the
                    // WebView from trying to load it.
                    if (url?.startsWith(WXURL) == true) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(url)
                        view?.context?.startActivity(intent)
                        return true
                    } else if (url?.startsWith("alipays:") == true || url?.startsWith(ZFBURL) == true) {
                        //支付宝
                        try {
                            view?.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            );
                        } catch (e: Exception) {
                            // If no app takes the intent and startActivity throws, a dialog offers
                            // to open the download page in a browser. Either way the link is
                            // consumed.
                            AlertDialog.Builder(view?.context!!)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装") { dialog, which ->
                                    view.context?.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://d.alipay.com")
                                        )
                                    );
                                }
                                .setNegativeButton("取消", null).show();
                        }
                        return true;
                    } else if (url == null) {
                        throw  NullPointerException()
                    } else if (url.startsWith("http") || url.startsWith("https")) {
                        // Requests to this host get a Referer header set to mWebSite.
                        if (url.contains("https://wx.tenpay.com")) {
                            val extraHeaders: MutableMap<String, String> = HashMap()
                            extraHeaders["Referer"] = mWebSite
                            view?.loadUrl(url, extraHeaders)
                        } else {
                            view?.loadUrl(url)
                        }
                        return true
                    } else {
                        // Any other scheme is swallowed without being loaded.
                        return true
                    }
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    super.onPageFinished(view, url)
                    view?.apply {
                        setWebViewBg(this)
                        // The call is made only when setWebSite has given all three values, and
                        // only on pages whose host matches homeUrl or mWebSite.
                        if (jsMethod.isEmpty() || userid.isEmpty() || mWebSite.isEmpty()) {
                            return@apply
                        }
                        if (!isOwnPage(url, homeUrl)) {
                            return@apply
                        }
                        // With the default jsMethod and a userid of "abc", this runs
                        // getUserInfoFromAndroid('com.qhs.iclock','abc','vivo'). The result is
                        // ignored.
                        evaluateJavascript("javascript:${jsMethod}(\'com.qhs.iclock\',\'$userid\',\'vivo\')") {

                        }
                    }
                }

                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    view?.apply {
                        setWebViewBg(this)
                    }
                }
            }
        }

    }

    /**
     * Reads userid from AppClient.userData at the moment of this call, so a later change to the
     * device id is not seen. Returns this for chaining.
     */
    fun setWebSite(
        mWebSite: String,
        jsMethod: String = "getUserInfoFromAndroid"
    ): WebViewTool {
        this.mWebSite = mWebSite
        userid = AppClient.userData.my_device_id
        this.jsMethod = jsMethod
        return this
    }

    /**
     * Optional. When it is not set, the progress callbacks do nothing.
     */
    fun setProgressBar(pbNumber: ProgressBar): WebViewTool {
        this.pbNumber = pbNumber
        return this
    }

    private val mWebChromeClient: WebChromeClient = object :
        WebChromeClient() {

        //进度
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (pbNumber != null) {
                pbNumber!!.progress = newProgress
            }

            if (newProgress >= 100) {
                if (pbNumber != null) {
                    pbNumber!!.visibility = View.GONE
                }
            }
        }

        //标题
        override fun onReceivedTitle(view: WebView, title: String) {
            setWebViewBg(view)
            Patterns.WEB_URL.matcher(title).matches()
        }


        // The third argument, true, asks WebView to remember the answer for this origin, so later
        // requests from it may skip the prompt.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            val builder = AlertDialog.Builder(context!!)
            builder.setTitle("位置信息")
            builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                .setCancelable(true)
                .setPositiveButton("允许") { dialog, id ->
                    callback.invoke(origin, true, true)
                }
                .setNegativeButton("不允许") { dialog, id -> callback.invoke(origin, false, true) }
            val alert = builder.create()
            alert.show()
        }


        // Returning true takes ownership of filePathCallback. Every path afterwards must call
        // onReceiveValue, with null when nothing is chosen, before the page can open a new
        // chooser. The callback is kept statically so the activity result can reach it.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            ServiceH5Activity.mUploadCallbackAboveL = filePathCallback
            takePhotoOrChoseFile(webView.context)
            return true
        }
    }

    private fun takePhotoOrChoseFile(mContext: Context) {

        AlertDialog.Builder(mContext).apply {
            setTitle("选择")
            // Cancelling the dialog answers the page with null, so the file input is freed.
            setOnCancelListener {
                ServiceH5Activity.mUploadCallbackAboveL?.onReceiveValue(null)
            }
            // Index 0 is the camera and index 1 is the gallery, matching the order of the array.
            setItems(arrayOf<CharSequence>("相机", "相册")) { dialog, which ->
                if (which == 0) {
                    xiangji(this@WebViewTool.context as Activity)
                } else {
                    xiangce(this@WebViewTool.context as Activity)
                }
            }
        }.show()

    }

    /**
     * Requests permissions through PermissionsManager with an empty extra list. When they are
     * granted, it opens a chooser for image content with request code 1.
     */
    private fun xiangce(mContext: Activity) {
        val reqList = emptyList<String>()
        PermissionsManager.init()
            .setPermissionsData("上传图片，我们需要您的存储权限。", reqList)
            .setPermissionsSdList()
            .request(mContext) {
                if (it) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    mContext.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "File Browser"
                        ), 1
                    )
                } else {
                    // On denial, the page's callback gets null and a toast explains that the
                    // service is not available.
                    ServiceH5Activity.mUploadCallbackAboveL?.onReceiveValue(null)
                    ToastShow.showToast("没有获取到权限，我们无法为您服务哦")
                }
            }

    }

    /**
     * Asks for CAMERA through PermissionsManager. When it is granted, it starts an image capture
     * that writes to a file named after the current milliseconds, under the root of external
     * storage.
     */
    private fun xiangji(mContext: Activity) {
        val reqList = mutableListOf<String>().apply {
            add(Manifest.permission.CAMERA)
        }
        PermissionsManager.init()
            .setPermissionsData("相机上传图片，我们需要您的相机、存储权限。", reqList)
            .setPermissionsSdList()
            .request(mContext) {
                if (it) {
                    val f = File(
                        Environment.getExternalStorageDirectory().path
                                + "/" + System.currentTimeMillis() + ".jpg"
                    )
                    ServiceH5Activity.imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        DownloadProvider.getUriForFile(
                            mContext,
                            DownloadProvider.getAuthority(mContext),
                            f
                        )
                    } else {
                        Uri.fromFile(f)
                    }
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        ServiceH5Activity.imageUri
                    )
                    // Uses the same request code 1 as the gallery path, so the result alone does
                    // not tell which source was used.
                    mContext.startActivityForResult(
                        cameraIntent,
                        1
                    )
                } else {
                    // Denial again answers the page with null, so the pending file input does not
                    // stay open.
                    ServiceH5Activity.mUploadCallbackAboveL?.onReceiveValue(null)
                    ToastShow.showToast("没有获取到权限，我们无法为您服务哦")
                }
            }

    }
}
