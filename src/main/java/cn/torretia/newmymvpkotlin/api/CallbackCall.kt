package cn.torretia.newmymvpkotlin.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the raw body text to success, or a message to failure.
 */
class CallbackCall(private val success: (String) -> Unit, private val failure: (String) -> Unit) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (body != null) {
            success(body)
        } else {
            failure("网络连接或者数据解析失败")
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        failure(t.message + "请求失败")
    }
}
