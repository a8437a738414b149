/*
 * Receives WeChat SDK callbacks for login authorization and message sharing, and reports the
 * results to the callbacks held by LoginHelper and ShareHelper. onCreate and onNewIntent pass the
 * launching intent to the SDK, which then calls onResp. A successful auth response yields a code.
 * getUserToken exchanges it for a token and openid. getUserInfo uses those to fetch the profile
 * and reports a BinderUserData. A failure at either network stage goes to errorMessage, which
 * reports to the login callback and finishes.
 */
package cn.torretia.newmymvpkotlin.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.api.CallbackCall
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.WXUserInfo
import cn.torretia.newmymvpkotlin.data.WxTokenData
import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.helper.ShareHelper
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.ToastShow
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录、分享类
 */
class WXEntryActivity: AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var wxapi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxapi = WXAPIFactory.createWXAPI(this, AppConst.WxAPP_ID,true)
        wxapi.registerApp(AppConst.WxAPP_ID)
        wxapi.handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps a later getIntent from returning the old launch intent
        // when the activity is reused.
        setIntent(intent)
        wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        //请求回调
    }

    override fun onResp(baseResp: BaseResp) {
        // An ERR_OK response whose type is neither auth nor send-message matches no branch, so the
        // activity stays open.
        if (baseResp.errCode==BaseResp.ErrCode.ERR_OK){
            if (baseResp.type==ConstantsAPI.COMMAND_SENDAUTH){
                val code: String = (baseResp as SendAuth.Resp).code
                // The activity is not finished here; it stays alive until getUserInfo succeeds or
                // errorMessage runs.
                getUserToken(code)
            }
            if (baseResp.type==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                ShareHelper.shareCall?.getSuccessful("分享成功！")
                finish()
            }
        }else{
            //用户拒绝授权(-4)  用户取消(-2)  其余按错误码提示
            var errorStr:String
            // For example, ERR_USER_CANCEL gives "用户取消", while an unlisted code such as -5 gives
            // "错误-5".
            if (baseResp.errCode==BaseResp.ErrCode.ERR_AUTH_DENIED){
                errorStr = "用户拒绝授权"
            } else if (BaseResp.ErrCode.ERR_USER_CANCEL==baseResp.errCode){
                errorStr = "用户取消"
            } else{
                errorStr = "错误${baseResp.errCode}"
            }
            // The message goes only to the helper matching the response type; a null helper
            // callback drops it, but finish still runs.
            if (baseResp.type==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                ShareHelper.shareCall?.getMessage(errorStr)
            }
            if (baseResp.type==ConstantsAPI.COMMAND_SENDAUTH){
                LoginHelper.loginCall?.getMessage(errorStr)
            }
            finish()
        }
    }

    /**
     * 获取token
     */
    private fun getUserToken(code:String){
        // The token request adds "oauth2/" to the base URL and sends the app id, the app secret,
        // the code and the grant type "authorization_code".
        RetrofitManager.getApiRequest(AppConst.wxApiBaseUrl + "oauth2/").getWxToken(AppConst.WxAPP_ID, AppConst.WxAPP_SECRET,code,"authorization_code").enqueue(
            CallbackCall({
                val tokenData = Gson().fromJson<WxTokenData>(it, WxTokenData::class.java)
                // The parsed access_token and openid are passed on unchecked to the profile
                // request.
                getUserInfo(tokenData.access_token,tokenData.openid)
            },{
                errorMessage(it)
            })
            )
    }
    private fun getUserInfo(token:String,openId:String){
        RetrofitManager.getApiRequest(AppConst.wxApiBaseUrl).getWxUserData(token,openId).enqueue(
            CallbackCall({
                val userInfo = Gson().fromJson<WXUserInfo>(it,WXUserInfo::class.java)
                ToastShow.showLog(userInfo.toString(),javaClass.name)

                // "wx" tags the login source, and the device id comes from AppClient.userData.
                val bUserData = BinderUserData("wx",userInfo.openid,userInfo.headimgurl,userInfo.nickname,null,null,AppClient.userData.my_device_id)
                LoginHelper.loginCall?.getSuccessful(bUserData)
                finish()
            },{
                errorMessage(it)
            })
        )
    }

    /**
     * 错误提示并结束
     */
    private fun errorMessage(message:String){
        LoginHelper.loginCall?.getMessage(message)
        finish()
    }

}
