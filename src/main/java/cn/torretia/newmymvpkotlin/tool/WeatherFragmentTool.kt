/*
 * Renders one WeatherBean onto the weather fragment's bound views and keeps the city-management
 * list in step with it. setWeatherBean is the single entry point. It picks the condition image and
 * fills the text views. It attaches adapters for the hourly row and the suggestion grid and hands
 * the daily list to a custom view. It then records the city through the companion's cityManageMent
 * and posts 0 to HomeFragment.setDataCall. Clicks in the suggestion grid go out through the
 * DataCall passed to the constructor.
 */
package cn.torretia.newmymvpkotlin.tool

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.adapter.SuggestionAdapter
import cn.torretia.newmymvpkotlin.adapter.Weather24Adapter
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.Hourly
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.FragmentWeatherBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

class WeatherFragmentTool(
    private val binding: FragmentWeatherBinding,
    private val dataCall: DataCall<Int>,
) {
    /**
     * City of the last bean rendered, compared at the top of every setWeatherBean call.
     */
    private var cityNew = "";
    fun setWeatherBean(data: WeatherBean) {

        // A bean for the same city as last time returns here, so nothing is redrawn, the city list
        // is not touched and HomeFragment gets no post.
        if (cityNew == data.city){
            return;
        }
        cityNew = data.city;
        binding.ivTianQi.setImageBitmap(
            ColorBitmap.imagec(
                WeatherImageTool.getTianQiImage(
                    if (TextUtils.isEmpty(data.img)) {
                        1;
                    } else {
                        data.img.toInt();
                    }
                )
            )
        )
        binding.tvCity.text = data.city;
        binding.tvTemperature.text = data.temp;
        binding.tvDayWeek.text = data.date + "  " + data.week;
        binding.tvTianQiType.text = data.weather;
        binding.tvWenCha.text = "温差\n\n ${data.templow}-${data.temphigh}℃"
        binding.tvWind.text = "${data.winddirect}\n\n ${data.windpower}";
        binding.tvAirQuality.text = "空气质量\n\n" + getAirQuality(data.aqi.aqiinfo.level);
        // Missing hourly, daily or index sections are each skipped, so those views keep whatever
        // they showed before.
        if (data.hourly != null) {
            set24Hourly(data.hourly, binding.rv24List);
        }
        if (data.daily != null) {
            binding.tvMyMultiDayView.setData(data.daily);
        }
        if (data.index != null) {
            setSuggestionAdapter(data.index, binding.rvSuggestionList);
        }
        cityManageMent(data);
        HomeFragment.setDataCall?.postData(0);
    }

    private fun getAirQuality(level: String): String {


        // Five graded levels have their own labels, and any other string falls through to the last
        // label.
        return when (level) {
            "一级" -> "优";
            "二级" -> "良";
            "三级" -> "轻度污染";
            "四级" -> "中度污染";
            "五级" -> "重度污染";
            else -> "严重污染";
        }

    }

    private fun set24Hourly(dataList: List<Hourly>, hourlyView: RecyclerView) {
        hourlyView.adapter = Weather24Adapter(dataList);
        // Horizontal layout, so the hourly items scroll sideways in one row.
        hourlyView.layoutManager = LinearLayoutManager(hourlyView.context, RecyclerView.HORIZONTAL, false);
    }

    private fun setSuggestionAdapter(dataList: List<Index>, suggestionView: RecyclerView) {
        val dataList1 = ArrayList<Index>();
        for (data in dataList) {
            // Three named indices are left out of the grid, and every other index keeps its
            // original order.
            if (data.iname == "空调指数" || data.iname == "运动指数" || data.iname == "空气污染扩散指数") {
                continue;
            }
            dataList1.add(data);
        }
        suggestionView.adapter = SuggestionAdapter(dataList1, ItemDataOnClickCustom { widget, value, data -> dataCall.postData(value) });
        // Two columns, so the kept indices fill the grid in pairs.
        suggestionView.layoutManager = GridLayoutManager(suggestionView.context, 2);
    }

    companion object {
        /**
         * 检测天气的城市列表
         */
        fun cityManageMent(data: WeatherBean): Boolean {
            var contain = false;
            for (bean in CityManagementActivity.dataList) {
                if (bean.dataList.title == data.city) {
                    contain = true;
                    bean.dataList.isSwitch = true;
                    bean.dataWeatherBean = data;
                    continue;
                }
                bean.dataList.isSwitch = false;
            }
            if (!contain) {
                val bean = CityManagementBean();
                val data1 = HomeSetData();
                data1.isSwitch = true;
                data1.title = data.city;
                bean.dataWeatherBean = data;
                bean.dataList = data1;
                CityManagementActivity.dataList.add(bean);
            }
            CityManagementActivity.saveCityManagementList();
            return contain;
        }

    }

}
