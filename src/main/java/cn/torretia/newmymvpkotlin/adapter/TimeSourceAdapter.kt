/*
 * Shows selectable sources, each with an icon, a title from a parallel string list, the current
 * time and a random delay value. The row at intFlag starts highlighted and is reported through the
 * click callback when it is bound. Tapping another row moves the yellow highlight to it and
 * reports that row's delay.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTimersourceBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import java.util.Random

class TimeSourceAdapter(private val intFlag: Int, dataList: List<Int>, private val dataListString: List<String>, itemDataOnClick: ItemDataOnClick<Int>) :
    BaseAdapter<Any, ItemTimersourceBinding>(dataList, itemDataOnClick as ItemDataOnClick<Any>) {

    /**
     * Holds the highlighted row so that the next tap can reset its background.
     */
    private var viewFlag: View? = null
    private val timeTool = TimeStampTool()

    override fun setDataView(binding: ItemTimersourceBinding, data: Any, position: Int) {

        setDataView(binding, data as Int, position)

    }

    fun setDataView(binding: ItemTimersourceBinding, data: Int, position: Int) {

        binding.root.setBackgroundResource(if (position != intFlag) R.drawable.shape_1b1b1b else R.drawable.shape_1b1b1b_yellow)
        binding.ivItemImage.setImageResource(data)
        binding.tvItemTitle.text = dataListString[position]
        // Position 0 always shows a 0 ms delay, and other rows draw a new value from 0 to 119 on
        // every bind.
        val i = if (position == 0) 0 else Random().nextInt(120)
        binding.tvItemTime.text = timeTool.getHaoMiao(System.currentTimeMillis(), true) + ":" + i
        binding.tvYanChi.text = "延迟：" + i + " ms"

        if (position == intFlag) {
            viewFlag = binding.root
            sendOnClick(binding.root, position, i)
        }

        binding.root.setOnClickListener {
            viewFlag?.setBackgroundResource(R.drawable.shape_1b1b1b)
            viewFlag = it
            viewFlag?.setBackgroundResource(R.drawable.shape_1b1b1b_yellow)
            sendOnClick(it, position, i)
        }
    }
}
