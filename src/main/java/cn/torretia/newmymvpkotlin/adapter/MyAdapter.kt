/*
 * Shows each string as a row title beside an image taken from a parallel Int list, and passes row
 * taps to the shared click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemMyBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class MyAdapter(private val dataListInt: List<Int>, dataList: List<String>, itemDataOnClick: ItemDataOnClick<String>) :
    BaseAdapter<String, ItemMyBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemMyBinding, data: String, position: Int) {

        // dataListInt is read at the same position as dataList, so it needs at least as many
        // entries.
        binding.ivMyHead.setImageResource(dataListInt[position])
        binding.tvItemTitle.text = data
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
