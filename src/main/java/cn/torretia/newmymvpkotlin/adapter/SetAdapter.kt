/*
 * Shows each string as the title of an ItemSetBinding row and passes the tapped view, position and
 * string to the custom click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

class SetAdapter(dataList: List<String>, itemDataOnClickCustom: ItemDataOnClickCustom<String>) :
    BaseAdapter<String, ItemSetBinding>(dataList, itemDataOnClickCustom) {
    override fun setDataView(binding: ItemSetBinding, data: String, position: Int) {
        binding.tvItemTitle.setText(data)
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }
    }
}
