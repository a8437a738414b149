/*
 * Shows a tabbed music screen and three on/off switches whose icons mirror the state held by
 * PlayMusicTool. initData sets up a shared check-box callback and asks the presenter for audio
 * data. The result arrives in getSuccessful, which builds one MusicFragment and one tab title per
 * SleepAudio and hands both to ViewPageFrTabTool. Clicks on the switches call into PlayMusicTool
 * and then repaint the icons. The companion fields are static, so onDestroy must clear them.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeMusicBinding
import cn.torretia.newmymvpkotlin.databinding.ItemMusicTabBinding
import cn.torretia.newmymvpkotlin.fragment.MusicFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.presenter.HomeMusicPresenter
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool

class HomeMusicActivity : BaseMVPActivity<ActivityHomeMusicBinding, List<SleepAudio>,HomeMusicPresenter>() {

    private var viewPageFrTabTool: ViewPageFrTabTool? = null

    override fun initOnclick() {
        setOnClickListener(binding.ivBaiMusicSwitch, binding.ivMusicPlaySwitch, binding.ivTimerMusicSwitch)
    }

    override fun initData() {
        setIsSwitch()

        //音频选择回调
        musicChooseCall = DataCallCustom<CheckBox> {
            checkBox?.isChecked=false
            checkBox = it
            checkBox?.isChecked=true
        }
        //开始请求音频数据
        presenter.startGetData(90)
    }

    private fun setIsSwitch() {
        // Each icon is read from PlayMusicTool rather than from a local flag, so calling this
        // again after any change resyncs all three.
        binding.ivMusicPlaySwitch.setImageResource(if (PlayMusicTool.getBackstagePlay()) R.mipmap.icon_kai else R.mipmap.icon_gub)
        binding.ivTimerMusicSwitch.setImageResource(if (PlayMusicTool.getTimer()) R.mipmap.icon_kai else R.mipmap.icon_gub)
        binding.ivBaiMusicSwitch.setImageResource(if (PlayMusicTool.getNoise()) R.mipmap.icon_kai else R.mipmap.icon_gub)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.ivBaiMusicSwitch.id -> {
                PlayMusicTool.setNoise()
            }
            binding.ivMusicPlaySwitch.id -> {
                PlayMusicTool.setBackstagePlay()
            }
            binding.ivTimerMusicSwitch.id -> {
                PlayMusicTool.setTimer()
            }

        }
        // Runs after every click, including ids that match none of the three switches, so the
        // icons always reflect whatever the PlayMusicTool call changed.
        setIsSwitch()
    }

    override fun getMessage(message: String) {
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: List<SleepAudio>) {
        // Data can arrive after the activity has begun finishing, and building fragments then
        // would be wasted work, so the result is dropped.
        if (isFinish()) return
        val tabList = mutableListOf<String>()
        val musicFrList = mutableListOf<MusicFragment>()
        // Titles and fragments are added in the same order, so tab i and fragment i come from the
        // same SleepAudio. Empty data gives two empty lists.
        data.forEach { sleepMusic ->
            tabList.add(sleepMusic.name)
            val musicFragment = MusicFragment()
            val bundle = Bundle()
            bundle.putInt("id", sleepMusic.resource_id)
            musicFragment.arguments = bundle
            musicFrList.add(musicFragment)
        }
        viewPageFrTabTool = ViewPageFrTabTool(
                this,
                binding.tabMusicTitle,
                binding.viewPage,
                {
                    ItemMusicTabBinding.inflate(layoutInflater).root
                },
                { view, b, i ->
                    view.findViewById<TextView>(R.id.tvItemTabTitle)!!.text = tabList[i]
                    view.findViewById<View>(R.id.tvItemTabBg)!!.setBackgroundResource(if (b) R.color.gran else 0)
                })
        viewPageFrTabTool?.setContent(musicFrList, tabList)
    }


    companion object {
        var musicChooseCall: DataCall<CheckBox>? = null
        var playName = ""
        var checkBox:CheckBox? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear the static callback and CheckBox so they do not keep this destroyed activity alive.
        musicChooseCall = null
        checkBox = null
        // Stops the tab tool so it does no more work once the activity is gone. The field is still
        // null if no data ever arrived, and the safe call then skips this.
        viewPageFrTabTool?.setStop()
    }
}
