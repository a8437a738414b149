/*
 * Fetches a weather forecast for the city under key "0". It builds the request map from the city,
 * the user's token and a withoutToken flag, then registers the Retrofit call and enqueues it.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean

class WeatherModel:BaseModel<WeatherBean>() {

    override fun getData(map: HashMap<String, Any?>) {
        super.getData(map)
        val paramsMap=ApiConst.baseHaMap
        // Key "0" holds the city and is passed through unchecked. A missing key throws.
        val city=map["0"]!!
        paramsMap["city"]=city
        paramsMap["token"]=AppClient.userData.token
        paramsMap["withoutToken"]=1
        val call=RetrofitManager.apiRequest.getWeatherForecast(ApiConst.getRequestBody(paramsMap))
        addCall(call)
        // A parsed WeatherBean goes to postSuccessful, and any failure text goes to postMessage.
        call.enqueue(MyRequsetCallBack({bean->
            postSuccessful(bean)
        }){message->
            postMessage(message)
        })

    }
}
