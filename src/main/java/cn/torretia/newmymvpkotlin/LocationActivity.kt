/*
 * Lets the user pick a city for weather in one of three ways: tapping one of twelve preset cities
 * in a three-column grid, tapping the located city shown in tvCityNew, or typing a name in the
 * search box. Each path stores the name in city and calls queryCity, which shows a loading dialog
 * and requests weather through WeatherHttpTool. A non-null result goes to WeatherFragmentTool,
 * CityManagementActivity is notified through its static callback, and the screen closes. onDestroy
 * dismisses the dialog and stops the request.
 */
package cn.torretia.newmymvpkotlin

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.LocationAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ActivityLocationBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.LocationTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

class LocationActivity : BaseActivity<ActivityLocationBinding>() {

    private var locationTool:LocationTool ? = null

    override fun initData() {

        val list = listOf(
            "北京","上海","广州","深圳","天津","武汉","沈阳","成都","重庆","杭州","南京","哈尔滨"
        )
        binding.rvCityList.apply {
            // The click callback ignores its first two arguments and uses only the tapped city
            // name.
            adapter = LocationAdapter(list,ItemDataOnClickCustom<String>{
                    _,_,data->
                city = data
                queryCity()
            })
            layoutManager = GridLayoutManager(this@LocationActivity,3)
            addItemDecoration(MyItemDecoration(0,40,0,40))
        }

        locationTool = LocationTool()
    }

    override fun initOnclick() {

        binding.ivAddBreak.setOnClickListener {
            finish()
        }
        // 重新定位
        binding.tvLocation.setOnClickListener {
            // Clearing the text keeps an old result from being tapped while locating, because the
            // tvCityNew handler ignores empty text.
            binding.tvCityNew.text = ""
            Thread{
                // The 500 ms wait runs on a background thread, and the location call is then
                // posted back to the UI thread.
                Thread.sleep(500)
                runOnUiThread{
                    // The activity may have closed during the delay, so no location is requested
                    // then.
                    if (isFinish()) return@runOnUiThread
                    locationTool?.getLocation(DataCallCustom { binding.tvCityNew.text = it })
                }
            }.start()
        }
        // 城市结果
        binding.tvCityNew.setOnClickListener {
            val city = binding.tvCityNew.text.toString()
            // Skips empty text and the location-failure message, so only a real city name is
            // queried.
            if(!TextUtils.isEmpty(city) && city != "获取定位失败"){
                this.city = city
                queryCity()
            }
        }
        // 搜索
        binding.tvSuosou.setOnClickListener {
            val city = binding.svQuery.text.toString()
            if(TextUtils.isEmpty(city)){
                ToastShow.showToast("请输入城市")
            }else{
                this.city = city
                queryCity()
            }
        }
    }

    private fun queryCity(){
        DialogManagerTool.openLoadingDialog(this,"正在为您查询改城市天气")
        WeatherHttpTool.getWeatherHttp(city,DataCallCustom<WeatherBean?>{ it ->
            DialogManagerTool.dismissLoadingDialog()
            // The dialog is dismissed before this check so that it is closed even when the screen
            // is finishing.
            if (isFinish()) return@DataCallCustom
            it?.let {
                WeatherFragmentTool.cityManageMent(it)
                CityManagementActivity.dataCall?.postData(1)
                finish()
            }?: ToastShow.showToast("没有查到该城市！")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogManagerTool.dismissLoadingDialog()
        WeatherHttpTool.stopCall()
    }


    /**
     * Holds the most recently chosen name, which queryCity reads, so each path sets it before
     * calling queryCity.
     */
    private var city:String = ""

}
