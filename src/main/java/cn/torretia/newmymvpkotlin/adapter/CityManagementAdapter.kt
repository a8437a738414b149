/*
 * Binds saved cities into list rows with name, weather type and temperature, plus a delete icon
 * shown only when the adapter is built with isDelete set. Weather comes from the item's cached
 * WeatherBean; when that is null it is fetched by WeatherHttpTool and stored back on the item. The
 * row whose isSwitch is set gets the yellow background and its weather is pushed to
 * WeatherFragment.cityCall, so the weather tab follows the switched city.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ItemCitymanagementBinding
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

/** 管理城市列表 */
class CityManagementAdapter(
    private var isDelete: Boolean,
    dataList: List<CityManagementBean>,
    itemDataOnClick: ItemDataOnClick<CityManagementBean>
): BaseAdapter<CityManagementBean, ItemCitymanagementBinding>(dataList, itemDataOnClick) {

    private var viewBg: View? = null

    override fun setDataView(
        binding: ItemCitymanagementBinding,
        data: CityManagementBean,
        position: Int
    ) {
        binding.tvItemCity.text = data.dataList.title
        // Delete mode is fixed per adapter instance, and GONE rather than INVISIBLE lets the icon
        // give up its space.
        binding.ivItemDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        binding.apply {
            root.apply {
                // Both branches set a background, so a recycled row never keeps the previous
                // city's highlight.
                setBackgroundResource(if (data.dataList.isSwitch) R.drawable.shape_yellow else R.drawable.shape_black)
                if (data.dataList.isSwitch) {
                    viewBg = root
                    // Cached weather is pushed at once; with no cache the push waits until the
                    // request below succeeds.
                    data.dataWeatherBean?.let { WeatherFragment.cityCall?.postData(it) }
                }
            }
            when(data.dataWeatherBean){
                null->{
                    // No cached weather: fetch by city title and cache the result on the item so
                    // later binds skip the request; only the switched city is pushed to the tab.
                    WeatherHttpTool.getWeatherHttp(data.dataList.title, DataCallCustom {
                        if (it != null) {
                            data.dataWeatherBean = it

                            if (data.dataList.isSwitch) data.dataWeatherBean?.let { it1 -> WeatherFragment.cityCall?.postData(
                                it1
                            ) }

                            // The fetched bean fills the row; on failure the row keeps its old
                            // text and only a toast is shown.
                            setData(binding, it)
                        } else {
                            ToastShow.showToast("更新数据失败")
                        }
                    })
                }
                else->{
                    setData(binding, data.dataWeatherBean?: return)
                }
            }
        }
        // Set on every bind so the position and data sent match the item now shown in this row.
        binding.root.setOnClickListener { view ->
            sendOnClick(view, position, data)
        }
    }

    public fun setData(binding: ItemCitymanagementBinding, data: WeatherBean){
        binding.apply {
            tvItemTiqanqiType.text = data.weather
            tvItemWenDu.text = data.temp + "℃"
        }
    }
}
