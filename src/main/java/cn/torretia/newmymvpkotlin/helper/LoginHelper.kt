/*
 * Starts a WeChat or QQ login from an Activity and reports the outcome through the shared static
 * loginCall, and does nothing unless loginCall is set. For WeChat it only sends an authorization
 * request, and the reply is not handled here. For QQ it logs in with this object as the listener.
 * onComplete stores the returned openid and token on the Tencent instance, fetches the profile,
 * and passes a BinderUserData to loginCall.getSuccessful. Errors, cancels and warnings from either
 * step go to loginCall.getMessage.
 */
package cn.torretia.newmymvpkotlin.helper

import android.app.Activity
import android.os.Build
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.QQUserData
import cn.torretia.newmymvpkotlin.data.QqLoginUserData
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.Gather
import com.google.gson.Gson
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class LoginHelper(private val activity: Activity) :IUiListener{
    /**
     * Set only by loginQQ, so onComplete returns early if QQ login was never started on this
     * helper.
     */
    private var instance: Tencent? = null

    fun loginWx(){
        if (loginCall!=null){
            val wxapi = WXAPIFactory.createWXAPI(activity, AppConst.WxAPP_ID, false)
            // The app is registered with the same app id before sending, so the request goes out
            // under that id.
            wxapi.registerApp(AppConst.WxAPP_ID)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // WeChat returns this state value with its reply, so the reply can be matched to this
            // request.
            req.state = AppConst.WxState
            wxapi.sendReq(req)
        }
    }

    //QQ登录
    fun loginQQ(){
        if (loginCall!=null){
            Tencent.setIsPermissionGranted(true, Build.MODEL)
            instance = Tencent.createInstance(AppConst.QqAPP_ID, AppClient.appContext)
            // Passing this makes the callbacks below receive the QQ login result.
            if (instance!=null) instance!!.login(activity, "all", this, true)
        }
    }

    override fun onComplete(response: Any) {
        if (instance == null)return
        val qqd = Gson().fromJson(response.toString(),QqLoginUserData::class.java)
        instance!!.setOpenId(qqd.openid)
        // expires_in is turned into a String because that is the type setAccessToken takes here.
        instance!!.setAccessToken(qqd.access_token, qqd.expires_in.toString())
        // This token now holds the openid and access token set just above, which UserInfo needs to
        // fetch the profile.
        val qqToken = instance!!.qqToken
        val info = UserInfo(activity, qqToken)
        info.getUserInfo(object :IUiListener{
            override fun onComplete(response: Any) {
                val data = Gson().fromJson(response.toString(),QQUserData::class.java)
                // Tagged "qq" and keyed by the login openid, with the avatar and nickname from the
                // profile and two empty slots.
                val ubData = BinderUserData(
                    "qq",
                    qqd.openid,
                     data.figureurl_qq_2,
                     data.nickname,
                     null,null,
                    Gather.getMCode(AppClient.appContext)
                )
                loginCall?.getSuccessful(ubData)
            }
            override fun onError(error: UiError) {
                loginCall?.getMessage(error.errorMessage)
            }
            override fun onCancel() {
                loginCall?.getMessage("取消登录")
            }
            override fun onWarning(code: Int) {
                loginCall?.getMessage("警告："+code)
            }

        })
    }

    override fun onError(error: UiError) {
        loginCall?.getMessage(error.errorMessage)
    }

    override fun onCancel() {
        loginCall?.getMessage("取消登录")
    }

    override fun onWarning(code: Int) {
        loginCall?.getMessage("警告=="+code)
    }


    /**
     * Static, so every LoginHelper reports to the same receiver, and each new assignment replaces
     * the last.
     */
    companion object{
        @JvmStatic
        var loginCall: BaseView<BinderUserData>? = null
    }

    /**
     * Returns this helper itself, so a caller can pass it on wherever a QQ IUiListener is needed.
     */
    val iUiListener: IUiListener
        get() = this
}
