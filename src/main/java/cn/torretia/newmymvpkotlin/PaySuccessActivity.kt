/*
 * Shows a payment-success screen whose button only closes it.
 */
package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityPaySuccessBinding
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.UserHttpApiTool

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {

    override fun initOnclick() {
        binding.tvPayOk.setOnClickListener {
            finish()
        }
    }
    override fun initData() {
        // On creation, fetches user info and passes the returned value to MyFragment's static
        // loginCall, if one is set.
        UserHttpApiTool.info(TFInterfaceCustom { tf->
            MyFragment.loginCall?.tfChoose(tf)
        })
    }

}
