/*
 * Runs a WeChat or QQ login through LoginHelper and sends the presenter a success or failure text.
 * The third-party user data goes to UserHttpApiTool.binder, and its flag picks which message is
 * sent.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.helper.LoginHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool
import com.tencent.tauth.IUiListener

class LoginModel : BaseModel<String>() {
    private lateinit var loginHelper:LoginHelper
    override fun getData(map: HashMap<String, Any?>) {
        super.getData(map)
        // Key "0" must hold a Boolean, true for WeChat. A missing value throws.
        val isWx = map["0"] as Boolean
        // This must be assigned before loginWx or loginQQ, because both do nothing while loginCall
        // is null.
        LoginHelper.loginCall = BaseViewCustom(
            { data ->
                UserHttpApiTool.binder(data,isWx, TFInterfaceCustom { flag ->
                    if (flag)postSuccessful("登录成功！")
                    else postMessage("登录失败！请稍后重试。")
                })
            },
            { message ->
                postMessage(message)
            })
        // Needs setData to have run first, otherwise activity is null and this throws.
        loginHelper = LoginHelper(activity!!)
        if (isWx) loginHelper.loginWx()
        else loginHelper.loginQQ()

    }

    /**
     * Valid only after getData, because reading the lateinit helper earlier throws.
     */
    fun getIUiListener():IUiListener{
        return loginHelper.iUiListener
    }
}
