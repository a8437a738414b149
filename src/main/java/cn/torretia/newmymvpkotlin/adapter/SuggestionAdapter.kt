/*
 * Lists weather index entries, showing each entry's iname as the title and an icon that
 * WeatherImageTool picks from the whole Index.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ItemSuggestionBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class SuggestionAdapter(dataListInt: List<Index>, itemDataOnClick: ItemDataOnClick<Index>) :
    BaseAdapter<Index, ItemSuggestionBinding>(dataListInt, itemDataOnClick) {
    override fun setDataView(binding: ItemSuggestionBinding, data: Index, position: Int) {
        binding.tvItemIndexTitle.text = data.iname
        binding.ivItemIndexImage.setImageResource(WeatherImageTool.getIndexImage(data))
        // The tap passes the entry itself along with its position.
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
