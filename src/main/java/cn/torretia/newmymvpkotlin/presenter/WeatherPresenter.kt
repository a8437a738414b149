/*
 * Presenter for a WeatherBean result, backed by a WeatherModel created on the first request.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.model.WeatherModel

class WeatherPresenter: BasePresenter<WeatherBean>() {
    override fun getBaseModel(): Any {
        return WeatherModel()
    }
}
