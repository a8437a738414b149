/*
 * Shows each Int as plain decimal text; no click listener is passed to BaseAdapter.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemText36Binding

class ClockAdapter(
    dataList: List<Int>
): BaseAdapter<Int, ItemText36Binding>(dataList) {

    override fun setDataView(binding: ItemText36Binding, data: Int, position: Int) {
        binding.tvItemText.text = data.toString()
    }
}
