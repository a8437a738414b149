package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.SkinAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySkinBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.SkinTool

class SkinActivity: BaseActivity<ActivitySkinBinding>() {

    override fun initOnclick() {

    }

    override fun initData() {
        binding.rvSkinList.run {
            // Tapping a skin first plays the "Lock" video ad. Only its callback forwards index i
            // to HomeFragment.homeSkinCall and closes the screen. If homeSkinCall is null, the
            // choice is dropped but the screen still closes.
            adapter=SkinAdapter(SkinTool.skinList, itemDataOnClick = ItemDataOnClickCustom{
                _, i, _ ->
                AdvertVideo(this@SkinActivity, TFInterfaceCustom { HomeFragment.homeSkinCall?.numberEvent(i)
                    finish() }).showAdvertVideo("Lock")
            })
            // Two skins per row.
            layoutManager= GridLayoutManager(this@SkinActivity,2)
            addItemDecoration(MyItemDecoration(20, 16, 20, 16))
        }

    }
}
