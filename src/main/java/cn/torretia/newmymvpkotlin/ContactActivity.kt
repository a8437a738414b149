/*
 * Screen whose only behavior is opening ServiceH5Activity when tvGotoH5 is tapped. It has no data
 * to load.
 */
package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityContactBinding

class ContactActivity :BaseActivity<ActivityContactBinding>() {
    override fun initOnclick() {
        binding.tvGotoH5.setOnClickListener {
            startActivity(ServiceH5Activity::class.java)
        }
    }

    override fun initData() {
    }
}
