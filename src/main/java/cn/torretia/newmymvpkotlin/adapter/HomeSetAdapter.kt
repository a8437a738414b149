/*
 * Renders home settings as rows with a title and an on/off icon; tapping the icon flips isSwitch
 * on the item itself, redraws the icon and reports the item to the listener.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.widget.ImageView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.databinding.ItemHomeSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

//首页设置界面的adapter
class HomeSetAdapter(
    dataList: List<HomeSetData>,
    itemDataOnClick: ItemDataOnClick<HomeSetData>
): BaseAdapter<HomeSetData, ItemHomeSetBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemHomeSetBinding, data: HomeSetData, position: Int) {
        binding.apply {
            tvItemSetTitle.text = data.title
            ivItemSetSwitch.setImageResource(if(data.isSwitch) R.mipmap.icon_kai else R.mipmap.icon_gub)
            ivItemSetSwitch.setOnClickListener {
                // The flag changes before the callback, so the listener already sees the new
                // state; only the icon, not the whole row, reacts to taps.
                data.isSwitch = !data.isSwitch
                (it as ImageView).setImageResource(if(data.isSwitch) R.mipmap.icon_kai else R.mipmap.icon_gub)
                sendOnClick(it, position, data)
            }
        }
    }
}
