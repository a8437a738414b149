package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.data.NewBaseBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns Retrofit callbacks from the app's backend into two lambdas. Every outcome calls exactly
 * one of them.
 */
class MyRequsetCallBack<D>(private val successfulCall: (D) -> Unit, private val messageCall: (String) -> Unit) : Callback<NewBaseBean<D>>,
    BaseView<D> {
    override fun onFailure(call: Call<NewBaseBean<D>>, t: Throwable) {
        // t.message is kept whole: callers look for Gson's parse message in it.
        getMessage(t.message + "请求失败")
    }

    override fun onResponse(call: Call<NewBaseBean<D>>, response: Response<NewBaseBean<D>>) {
        val data = response.body()
        if (data != null) {
            // Only status 200 with non-null data is a success.
            if (data.status == 200) {
                data.data?.let {
                    getSuccessful(it)
                    return
                }
            }
            getMessage(data.msg + if (data.data == null) "null" else "")
        } else {
            getMessage("网络连接或者数据解析失败")
        }
    }

    override fun getSuccessful(data: D) {
        successfulCall(data)
    }

    override fun getMessage(message: String) {
        messageCall(message)
    }
}
