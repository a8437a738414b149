/*
 * Presenter for String results, backed by LoginModel, that also exposes that model's IUiListener.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.LoginModel
import com.tencent.tauth.IUiListener

class LoginPresenter: BasePresenter<String>() {
    override fun getBaseModel(): Any {
        return LoginModel()
    }
    /**
     * baseModel is set only by startGetData, so this cast needs a prior request.
     */
    fun getIUiListener():IUiListener{
        return  (baseModel as LoginModel).getIUiListener()
    }
}
