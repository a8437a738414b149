/*
 * Retrofit callback for BaseBean-wrapped responses that sends each outcome to one of two lambdas:
 * the data on success, or a message otherwise. Success needs code 10000 and non-null data. Any
 * other code, or null data, reports msg, with "null" appended when data is missing. Transport
 * failures and an empty or unparsed body also go to the message lambda.
 */
package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MySleepRequsetCallBack<D>(private val  successfulCall:(D)-> Unit, private val messageCall:(String)-> Unit) : Callback<BaseBean<D>>,
    BaseView<D> {
    override fun onFailure(call: Call<BaseBean<D>>, t: Throwable) {
        getMessage(t.message + "请求失败")
    }
    override fun onResponse(call: Call<BaseBean<D>>, response:Response<BaseBean<D>> ) {
        val data =response.body()
        if (data !=null){
            when (data.code){
                10000 -> {
                    if (data.data !=null){
                        getSuccessful(data.data)
                        return
                    }
                }

            }
            // Code 10000 with null data also falls through here, reporting msg followed by "null".
            getMessage(
                data.msg + if (data.data == null) {
                    "null"
                } else ""
            )

        }else{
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
