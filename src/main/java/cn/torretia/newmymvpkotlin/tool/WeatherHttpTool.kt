/*
 * Sends the weather-forecast request for one city through Retrofit and hands the parsed
 * WeatherBean back through a DataCall. Each call sits in callList from enqueue until its success
 * or error callback runs, which lets stopCall cancel requests still in flight.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import retrofit2.Call

object  WeatherHttpTool{

    /**
     * Holds every enqueued call until it answers, so stopCall can cancel them.
     */
    private val callList = ArrayList<Call<*>>();
    fun getWeatherHttp(city: String, dataCall: DataCall<WeatherBean?>){
        val map = ApiConst.baseHaMap;
        map["city"] = city;
        map["token"] = AppClient.userData.token;
        map["withoutToken"] = 1;
        val weatherForecast = RetrofitManager.apiRequest.getWeatherForecast(ApiConst.getRequestBody(map));
        addCall(weatherForecast);
        weatherForecast.enqueue(MyRequsetCallBack(Success@{ bean ->
            callList.remove(weatherForecast);
            dataCall.postData(bean);
        },Error@{ msg ->
            callList.remove(weatherForecast);
            // When Gson finds a number where an object was expected, the caller gets null. Any
            // other error only shows a toast, and the DataCall is never called.
            if (msg.contains("Expected BEGIN_OBJECT but was NUMBER")){
                dataCall.postData(null);
            }else{
                ToastShow.showToast("请求网络失败！");
            }
        }));
    }

    private fun addCall(call: Call<*>) {
        callList.add(call);
    }

    fun stopCall() {
        for (call in callList) {
            call.cancel();
        }
    }

}
