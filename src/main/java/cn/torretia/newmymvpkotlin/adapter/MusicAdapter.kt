/*
 * Lists sleep sounds by name with a VIP badge on every item but the first unless the user status
 * is 1, and starts playback when a row or its checkbox is tapped. The current choice is shared
 * through HomeMusicActivity's static playName, checkBox and musicChooseCall.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.ItemMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.ToastShow

class MusicAdapter (
    dataList: List<SleepAudio>
): BaseAdapter<SleepAudio, ItemMusicBinding>(dataList) {

    override fun setDataView(binding: ItemMusicBinding, data: SleepAudio, position: Int) {
        binding.tvMusicTitle.text = data.name
        binding.ivMusicVip.visibility = if ( position == 0 || AppClient.userData.status == 1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener {
            setData(it, position, data)
        }
        binding.sbView.setOnClickListener {
            setData(it, position, data)
        }
        // The playing sound's row stores its checkbox in HomeMusicActivity and ticks it.
        if (HomeMusicActivity.playName == data.name){
            HomeMusicActivity.checkBox = binding.sbView
            binding.sbView.isChecked = true
        }
    }

    private fun setData(view: View, position: Int, data: SleepAudio) {

        // Nothing plays unless white noise is on in PlayMusicTool; the user only gets a toast.
        if(!PlayMusicTool.getNoise()){
            ToastShow.showToast("快去启动白噪音吧！")
            return
        }

        HomeMusicActivity.playName = data.name
        // A row tap arrives with the root view, so the checkbox is looked up inside it; a checkbox
        // tap passes it directly.
        HomeMusicActivity.musicChooseCall?.postData(if(view is CheckBox) view else view.findViewById<CheckBox>(R.id.sbView)!!)

        PlayMusicTool.setPlayUrl(data.file_path, NumberInterfaceCustom {
            ToastShow.showLog("$it","yyyyyyyyyyyy")
            // -1 is the only code treated as an error; every code is logged.
            if (it == -1) {
                ToastShow.showToast("播放过程中遇到错误啦！请稍后重试哦")
            }
        })
    }
}
