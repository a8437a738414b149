/*
 * Sends account requests through RetrofitManager (bind login, profile refresh, logout and account
 * cancellation) and reports only a boolean to the caller's TFInterface. A successful login or info
 * call goes through ubpUserData, and a successful quit or cancel goes through quitCall. Both then
 * call saveUserData, so AppClient.userData and AppClient.sharedPf agree. On failure neither runs,
 * and stored state stays unchanged.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.LoginData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

object UserHttpApiTool {
    fun binder(it: BinderUserData,isWeiXinLogin:Boolean,tfInterface: TFInterface) {
        // Name and avatar change in memory before the request, so they stay changed even if it
        // fails, but they are persisted only on the success path.
        AppClient.userData.userName=it.nickname
        AppClient.userData.avatar=it.avatar
        val map = ApiConst.baseHaMap
        map["userId"] = 0
        // userType is 2 when isWeiXinLogin is true and 3 otherwise, while userId 0 and an empty
        // mobile are sent with every bind.
        map["userType"] = if(isWeiXinLogin) 2 else 3
        map["openid"] = it.account
        map["mobile"] = ""
        map["avatar"] = it.avatar
        map["nickname"] = it.nickname
        RetrofitManager.apiRequest
            .login(ApiConst.getRequestBody(map))
            .enqueue(MyRequsetCallBack({
                ubpUserData(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }))
    }
    fun info(tfInterface: TFInterface) {
        val map = ApiConst.baseHaMap
        // Relies on the token and userid already in AppClient.userData, normally set by an earlier
        // successful binder or info.
        map["token"] = AppClient.userData.token
        map["userId"] = AppClient.userData.userid
        RetrofitManager.apiRequest
            .info(ApiConst.getRequestBody(map))
            .enqueue(MyRequsetCallBack({
                ubpUserData(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }))
    }
    fun quit(tfInterface: TFInterface) {
        val map = ApiConst.baseHaMap
        map["token"] = AppClient.userData.token
        RetrofitManager.apiRequest
            .quit(ApiConst.getRequestBody(map))
            .enqueue(MyRequsetCallBack({
                quitCall(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }))
    }
    fun cancel(tfInterface: TFInterface) {
        val map = ApiConst.baseHaMap
        map["token"] = AppClient.userData.token
        // Sends ids as a one-element list holding the current userid.
        map["ids"] = arrayListOf(AppClient.userData.userid)
        RetrofitManager.apiRequest
            .cancel(ApiConst.getRequestBody(map))
            .enqueue(MyRequsetCallBack({
                quitCall(it)
                tfInterface.tfChoose(true)
            }, {
                tfInterface.tfChoose(false)
            }))
    }
    /**
     * Copies the login flag, status, token, id and type from the response, but not name or avatar,
     * so saveUserData stores whatever binder last put there.
     */
    private  fun ubpUserData(it: LoginData){
        AppClient.userData.isLogin=true
        AppClient.userData.status=it.vip
        AppClient.userData.token=it.token
        AppClient.userData.userid=it.id
        AppClient.userData.userType=it.userType
        saveUserData()
    }
    /**
     * Resets every field that saveUserData writes, so the stored values no longer describe the
     * previous account.
     */
    private fun quitCall(it: LoginData) {
        AppClient.userData.isLogin=false
        AppClient.userData.status=0
        AppClient.userData.token="0"
        AppClient.userData.userid=0
        AppClient.userData.userType=-1
        AppClient.userData.userName=""
        AppClient.userData.avatar=""
        saveUserData()
    }
    /**
     * Writes seven fields under fixed keys, and any code reading them back must use the same key
     * names and value types.
     */
    private fun saveUserData() {
        AppClient.sharedPf.setDataBoolean("isLogin",AppClient.userData.isLogin)
        AppClient.sharedPf.setDataInts("status",AppClient.userData.status)
        AppClient.sharedPf.setDataString("token",AppClient.userData.token)
        AppClient.sharedPf.setDataString("userName",AppClient.userData.userName)
        AppClient.sharedPf.setDataString("avatar",AppClient.userData.avatar)
        AppClient.sharedPf.setDataInts("userid",AppClient.userData.userid)
        AppClient.sharedPf.setDataInts("userType",AppClient.userData.userType)
    }
}
