/*
 * Shows weather for the city chosen in CityManagementActivity, filled from three sources: a cached
 * WeatherBean of the switched city, a presenter fetch that answers through getSuccessful or
 * getMessage, or a bean pushed through the companion cityCall. Each source stores the bean in data
 * and passes it to WeatherFragmentTool, which draws it. The tool's click callback reads data to
 * open LivingindexActivity with its index, or shows a toast while data is still null. initData
 * builds the tool before cityCall is set and before the location lookup, since both need it.
 */
package cn.torretia.newmymvpkotlin.fragment

import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.LivingindexActivity
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.WeatherPresenter
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool

class WeatherFragment : BaseMVPFragment<FragmentWeatherBinding,WeatherBean,WeatherPresenter>() {


    companion object{
        /**
         * Non-null only between initData and onDestroyView, so a caller must handle null.
         */
        var cityCall :DataCall<WeatherBean>? = null
    }

    override fun initOnclick() {
        binding.tvSetCity.setOnClickListener {
            startActivity(CityManagementActivity::class.java)
        }
    }
    /**
     * Stays null until a cached bean, a fetch or cityCall fills it; the living-index click checks
     * it.
     */
    private var data:WeatherBean?=null
    private lateinit var weatherFragmentTool: WeatherFragmentTool
    override fun initData() {
        binding.rv24List.addItemDecoration(MyItemDecoration(15,0,15,0))
        binding.rvSuggestionList.addItemDecoration(MyItemDecoration(0,60,0,60))
        // Must be created before cityCall and getLocation, which both call setWeatherBean.
        weatherFragmentTool = WeatherFragmentTool(binding,DataCallCustom{
            if (data != null){
                val index = data!!.index
                startActivity(LivingindexActivity::class.java,index)
            }else{
                ToastShow.showToast("没有相关数据呢")
            }
        })
        cityCall = DataCallCustom{
            data = it
            weatherFragmentTool.setWeatherBean(it)
        }
        getQx()
    }

    private fun getQx() {
        getLocation()

    }

    /**
     * Presenter errors show only as a toast; data and the view keep their previous contents.
     */
    override fun getMessage(message: String) {
        ToastShow.showToast(message)
    }

    /**
     * Storing the bean also lets the living-index click open LivingindexActivity with it.
     */
    override fun getSuccessful(data: WeatherBean) {
        this.data = data
        weatherFragmentTool.setWeatherBean(data)
    }

    private fun getLocation(){
        // i stays 1 unless a switched city already has weather; the last such city in the list
        // wins. With none, the presenter fetches the switched city's title ("北京" when no city is
        // switched) and the result arrives in getSuccessful.
        var i = 1
        var city = "北京"
        for (dataBean in CityManagementActivity.dataList){
            if (dataBean.dataList.isSwitch) city = dataBean.dataList.title
            if (dataBean.dataList.isSwitch && dataBean.dataWeatherBean!=null){
                data = dataBean.dataWeatherBean
                weatherFragmentTool.setWeatherBean(dataBean.dataWeatherBean!!)
                i = 0
            }
        }
        if (i!=0){
            presenter.startGetData(city)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later city choice must not reach the destroyed view.
        cityCall = null
    }

}
