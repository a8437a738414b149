/*
 * Shows one row per Daily forecast with weekday, a short date, a weather icon and the day's
 * weather text.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Daily
import cn.torretia.newmymvpkotlin.databinding.ItemMultidayBinding
import cn.torretia.newmymvpkotlin.tool.ColorBitmap
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class MultiDayAdapter(
    data: List<Daily>
): BaseAdapter<Daily, ItemMultidayBinding>(data) {

    override fun setDataView(binding: ItemMultidayBinding, data: Daily, position: Int) {
        binding.apply {
            tvItemWeek.text = data.week
            // The date must split on '-' into at least three parts; the second and third are
            // joined, so a-b-c becomes b/c.
            tvItemDay.text = data.date.split("-").run {
                "${this[1]}/${this[2]}"
            }
            // img must be a numeric string or toInt throws.
            ivItemTianqi.setImageBitmap(ColorBitmap.imagec(WeatherImageTool.getTianQiImage(data.day.img.toInt())))
            tvTianQiTypeText.text = data.day.weather
        }
    }
}
