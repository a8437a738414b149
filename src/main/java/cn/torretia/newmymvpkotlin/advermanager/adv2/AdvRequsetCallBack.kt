/*
 * Turns a Retrofit callback for BaseBean responses into two Kotlin lambdas, one for the data and
 * one for any error text. setCall must run before the request is enqueued, because both lambdas
 * are lateinit and invoking an unset one throws.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdvRequsetCallBack<D> : Callback<BaseBean<D>>, BaseView<D>{

    lateinit var messageCall:((String)->Unit)
    lateinit var successfulCall:((D)->Unit)

    fun setCall(successfulCall:((D)->Unit),messageCall:((String)->Unit)) :AdvRequsetCallBack<D> {
        this.successfulCall = successfulCall
        this.messageCall = messageCall
        return this
    }


    override fun onResponse(call: Call<BaseBean<D>>, response: Response<BaseBean<D>>) {
        val baseBean: BaseBean<D>? = response.body()
        if (null != baseBean) {
            // Success needs both code 200 and non-null data. For example, code 200 with null data
            // gives msg followed by "null", while code 500 with data gives msg alone.
            if (baseBean.code == 200 && null != baseBean.data) {
                getSuccessful(baseBean.data)
            } else {
                getMessage(baseBean.msg + if (null == baseBean.data) "null" else "")
            }
        } else {
            // A null body, as Retrofit gives for a non-2xx status or an empty reply, gets this
            // fixed message.
            getMessage("网络连接或者数据解析失败")
        }
    }


    override fun onFailure(call: Call<BaseBean<D>>, t: Throwable) {
        // A throwable without a message gets the fixed message.
        getMessage(t.message ?: "网络连接或者数据解析失败")
    }

    override fun getSuccessful(data: D) {
        successfulCall.invoke(data)
    }

    override fun getMessage(message: String) {
        messageCall.invoke(message)
    }
}
