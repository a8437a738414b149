package cn.torretia.newmymvpkotlin.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSkinBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class SkinAdapter(dataList: List<Any>, itemDataOnClick: ItemDataOnClick<Any>) : BaseAdapter<Any, ItemSkinBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemSkinBinding, data: Any, position: Int) {

        // Every item must be an Int resource id, or this cast throws ClassCastException.
        setDataView(binding, data as Int, position)

    }

    fun setDataView(binding: ItemSkinBinding, data: Int, position: Int) {

        binding.tvItemSkin.setBackgroundResource(data)

        val dm = DisplayMetrics()
        (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        // 2640x1200 screens get a smaller text size
        if (dm.heightPixels == 2640 && dm.widthPixels == 1200) {
            binding.tvItemSkin.setTextSize(25f)
        } else {
            binding.tvItemSkin.setTextSize(45f)
        }
        // AppClient.userData must already be set; the first skin and users with status 1 get no
        // state icon.
        if (position == 0 || AppClient.userData.status == 1) {
            binding.ivItemState.visibility = (View.GONE)
        } else {
            binding.ivItemState.setImageResource(R.mipmap.icon_hyu)
        }
        binding.root.setOnClickListener {
            sendOnClick(it, position, data)
        }

    }


}
