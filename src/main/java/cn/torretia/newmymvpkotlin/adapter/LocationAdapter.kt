/*
 * Shows plain strings one per row and hands the tapped string and its position to the
 * ItemDataOnClick listener through sendOnClick; the listener is reset on every bind.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemText16Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class LocationAdapter(
    dataList: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
): BaseAdapter<String, ItemText16Binding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemText16Binding, data: String, position: Int) {
        binding.tvItemText15.text = data
        binding.root.setOnClickListener { view ->
            sendOnClick(view, position, data)
        }
    }
}
