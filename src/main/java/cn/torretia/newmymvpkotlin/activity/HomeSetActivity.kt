/*
 * Shows the HomeSetData toggles in a single-column list and saves the whole list as JSON each time
 * an item is clicked. Most clicks only notify HomeFragment through its static setDataCall.
 * Switching item 1 on first asks for location permission. If permission is granted, the code
 * fetches weather and passes it to WeatherFragmentTool before notifying HomeFragment. The list is
 * a static companion field, so it is shared with any other code that reads
 * HomeSetActivity.dataList.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.adapter.HomeSetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeSetBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool
import cn.torretia.permissions.manager.PermissionsManager

import com.google.gson.Gson

class HomeSetActivity : BaseActivity<ActivityHomeSetBinding>() {
    companion object {
        /**
         * The adapter reads this same instance and the click handler writes to it. dataList[1]
         * below assumes it holds at least two entries.
         */
        var dataList: List<HomeSetData> = mutableListOf()
    }

    override fun initOnclick() {

    }

    override fun initData() {
        binding.rvHomeSetList.adapter = HomeSetAdapter(dataList, ItemDataOnClickCustom<HomeSetData> { v, index,
            homeSetData ->
            val json = Gson().toJson(dataList)
            // Wraps the array as an object under the HomeSetData key and saves it under
            // HomeSetActivityJson. getTianQi writes the same shape, so both saves can be read back
            // the same way.
            val dataJson = "{\"HomeSetData\":$json}"
            AppClient.sharedPf.setDataString("HomeSetActivityJson",dataJson)
            // Only turning item 1 on needs the location permission; every other change just tells
            // HomeFragment to refresh.
            if (index != 1 || !homeSetData.isSwitch) {
                HomeFragment.setDataCall?.postData(0)
                return@ItemDataOnClickCustom
            }
            getTianQi()
        })
        binding.rvHomeSetList.layoutManager = GridLayoutManager(this,1)
        binding.rvHomeSetList.addItemDecoration(MyItemDecoration(15, 15, 15, 15))
    }

    private fun getTianQi() {

        PermissionsManager
            .init()
            .setPermissionsData(
                "显示天气功,我们需要获取您位置信息查询天气信息。",
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .request(this) {
                // The switch follows the permission result and is saved again. On denial, refresh
                // the list so the item shows off again.
                dataList[1].isSwitch = it
                AppClient.sharedPf.setDataString("HomeSetActivityJson","{\"HomeSetData\":${Gson().toJson(dataList)}}")
                if (it) {
                    getLocation()

                } else {
                    binding.rvHomeSetList.adapter?.notifyDataSetChanged()
                }
            }
    }

    private fun getLocation() {
        WeatherHttpTool.getWeatherHttp("北京", DataCallCustom<WeatherBean?> { weather ->
            if (weather != null) {
                WeatherFragmentTool.cityManageMent(weather)
            }
            HomeFragment.setDataCall?.postData(0)
        })



    }


    /**
     * Returns true as soon as any CityManagementActivity entry has a weather bean and its switch
     * on. Entries without a bean are ignored, and an empty list gives false.
     */
    private fun isOpenCity(city: String): Boolean {
        for (weatherData in CityManagementActivity.dataList) {
            if (weatherData.dataWeatherBean != null){
                if (weatherData.dataList.isSwitch) {
                    return true
                }
            }
        }
        return false
    }

}
