/*
 * Binds three parallel lists into summary tiles: an icon resource, a caption from rightList and a
 * value from timeList, all read at the same position. The first two positions show their value as
 * minutes and seconds, and later ones as a time of day through TimeStampTool.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemStatistics4Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class StatisticsAdapter4(
    private var timeList: List<Long>,
    dataList: List<Int>,
    private val rightList: List<String>,
    itemDataOnClick: ItemDataOnClick<Int>
) :
    BaseAdapter<Any, ItemStatistics4Binding>(dataList, itemDataOnClick as ItemDataOnClick<Any>) {


    override fun setDataView(binding: ItemStatistics4Binding, data: Any, position: Int) {

        setDataView(binding, data as Int, position)
    }

    fun setDataView(binding: ItemStatistics4Binding, data: Int, position: Int) {

        binding.iv4Image.setImageResource(data)

        binding.tv4Toast.text = rightList[position]
        if (timeList[position] == 0L) {
            binding.tv4Title.text = "0"
        } else {
            // Example for the first two positions: 125 shows as 2m5s, while zero has already been
            // shown as plain 0.
            if (position <= 1) {
                //分钟和秒
                binding.tv4Title.text = (timeList[position] / 60).toString() + "m" + timeList[position] % 60 + "s"
            } else {
                //显示时间
                binding.tv4Title.text = TimeStampTool().getTimeStampDateDayHM(timeList[position], true)
            }
        }
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }

    }
}
