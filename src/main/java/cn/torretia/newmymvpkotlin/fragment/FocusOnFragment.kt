/*
 * A fragment that only routes its three icons to their activities: music, clock and statistics. It
 * loads no data, and clicks arrive through the base class's onMyClick.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import cn.torretia.newmymvpkotlin.activity.ClockActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.StatisticsActivity
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentFocusOnBinding

class FocusOnFragment : BaseFragment<FragmentFocusOnBinding>() {
    override fun initData() {}
    override fun initOnclick() {
        setOnClickListener(binding.ivBaiMusic, binding.ivStatistics, binding.ivClock)
    }

    /**
     * Each click is matched by view id, and ids that match none of the three do nothing.
     */
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.ivBaiMusic.id) {
            startActivity(HomeMusicActivity::class.java)
        } else if (v.id == binding.ivClock.id) {
            startActivity(ClockActivity::class.java)
        } else if (v.id == binding.ivStatistics.id) {
            startActivity(StatisticsActivity::class.java)
        }
    }

}
