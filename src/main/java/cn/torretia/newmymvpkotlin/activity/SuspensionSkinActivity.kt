/*
 * Shows the suspension skin options from SkinTool.suspensionSkinList in a two-column grid. Tapping
 * one plays a video advert through AdvertVideo. When the advert's TFInterfaceCustom callback runs,
 * it sends the tapped position to SuspensionFragment.dataSkinCall and closes this screen.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.SkinAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySuspensionSkinBinding
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.SkinTool

class SuspensionSkinActivity : BaseActivity<ActivitySuspensionSkinBinding>() {
    override fun initData() {
        binding.rvXfSkinList.apply {
            adapter = SkinAdapter(SkinTool.suspensionSkinList, ItemDataOnClickCustom{ _, position, _ ->
                AdvertVideo(
                    this@SuspensionSkinActivity, TFInterfaceCustom {
                        // The position is the adapter index into SkinTool.suspensionSkinList. If
                        // no callback is registered, the safe call sends nothing, but finish still
                        // runs.
                        SuspensionFragment.dataSkinCall?.postData(position)
                        finish()
                    }
                ).showAdvertVideo("Lock")
            })
            layoutManager = GridLayoutManager(this@SuspensionSkinActivity,2)
            addItemDecoration(MyItemDecoration(10,10,10,10))
        }
    }

    override fun initOnclick() {
    }
}
