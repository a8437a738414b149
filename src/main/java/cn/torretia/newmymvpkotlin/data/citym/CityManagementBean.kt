package cn.torretia.newmymvpkotlin.data.citym

import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean

/**
 * One city in the city list: dataList holds its name and whether it is the shown city, and
 * dataWeatherBean its last weather, null until fetched.
 */
class CityManagementBean {
    lateinit var dataList: HomeSetData
    var dataWeatherBean: WeatherBean? = null
}
