/*
 * Lets the user pick a time source from a fixed list and fine-tune a delay with a seek bar and
 * plus/minus buttons. The chosen index is saved under "TimeSource" in AppClient.sharedPf. The
 * index and the derived yanChiNumber are kept in companion fields, which outlive this activity.
 * Every change ends in setData, which recomputes yanChiNumber and sends position to
 * SuspensionFragment.timeSourceCall.
 */
package cn.torretia.newmymvpkotlin.activity

import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.TimeSourceAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityTimeSourceBinding
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class TimeSourceActivity : BaseActivity<ActivityTimeSourceBinding>() {

    companion object{
        var yanChiNumber = 0
        var position = 0
    }

    override fun initOnclick() {
        binding.seekBar.setOnClickListener { setData() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This also fires for progress set in code, whenever the value changes. The button
                // and item handlers can therefore run setData twice for one change.
                setData()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { }
        })
        binding.tvTimeJia.setOnClickListener {
            // The bounds checks here and below keep progress within 0..max; a tap at either end is
            // ignored.
            if ((binding.seekBar.progress+1) <= binding.seekBar.max){
                binding.seekBar.progress = binding.seekBar.progress+1
                setData()
            }
        }
        binding.tvTimeJian.setOnClickListener {
            if ((binding.seekBar.progress-1) >= 0){
                binding.seekBar.progress = binding.seekBar.progress-1
                setData()
            }
        }
    }

    private fun setData() {
        // yanChiNumber is the distance below max, not the value shown. For example, with max 300
        // and progress 250 it is 50 while the label reads 250 ms.
        yanChiNumber = binding.seekBar.max-binding.seekBar.progress
        binding.tvYanChiSet.text = "${binding.seekBar.progress} ms"
        SuspensionFragment.timeSourceCall?.postData(position)
    }

    override fun initData() {
        val imageArr = mutableListOf(R.mipmap.sjly_ic_xt,
            R.mipmap.sjly_ic_dy,R.mipmap.sjly_ic_taobao,
            R.mipmap.sjly_ic_dw,R.mipmap.sjly_ic_yx)
        val imageName = mutableListOf("系统","抖音","淘宝","得物","严选")
        position = AppClient.sharedPf.getDataIntS("TimeSource")
        binding.tvTimeSourceList.apply {
            adapter = TimeSourceAdapter(position,imageArr,imageName, ItemDataOnClickCustom{ _, i, data ->
                binding.tvTimeDelay.text = "延迟 $data ms"
                AppClient.sharedPf.setDataInts("TimeSource",i)
                // Max is set before progress because SeekBar clamps progress to max. For example,
                // with an old max of 100 and data of 300, max becomes 300, then progress becomes
                // 300, giving yanChiNumber 0.
                binding.seekBar.max = data
                binding.seekBar.progress = data
                position = i
                setData()
            })
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(20,30,20,30))
        }
    }
}
