/*
 * Renders hourly forecast cells with a tinted weather icon, time, description and temperature, and
 * has no click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Hourly
import cn.torretia.newmymvpkotlin.databinding.Item24weathBinding
import cn.torretia.newmymvpkotlin.tool.ColorBitmap
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class Weather24Adapter(dataList: List<Hourly>) : BaseAdapter<Hourly, Item24weathBinding>(dataList, null) {

    /**
     * This is worked out once when the adapter is built, so the highlighted hour stays fixed until
     * the adapter is recreated.
     */
    private val time24Now = TimeStampTool().get24Zhen(System.currentTimeMillis())

    override fun setDataView(binding: Item24weathBinding, data: Hourly, position: Int) {
        binding.ivItem24Type.setImageBitmap(ColorBitmap.imagec(WeatherImageTool.getTianQiImage(data.img.toInt())))
        binding.tvItem24Time.text = data.time
        binding.tvItem24TianqiType.text = data.weather
        binding.tvItem24WenDu.text = data.temp + "℃"
        // A cell is highlighted only when data.time equals time24Now exactly.
        binding.root.setBackgroundResource(if (data.time == time24Now) R.drawable.shape_yellow38 else R.drawable.shape_black38)
    }
}
