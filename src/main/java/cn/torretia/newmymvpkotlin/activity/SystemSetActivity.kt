/*
 * Settings screen with a fixed three-row list and a separate log-out text. Rows 0 and 1 open
 * AgreementActivity with true or false. Row 2 and the log-out text both check
 * AppClient.userData.isLogin and only show a toast.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.SetAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivitySystemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ToastShow

class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {

    override fun initOnclick() {
        binding.tvLogOut.setOnClickListener { logOut() }
    }

    override fun initData() {
        val rvData = mutableListOf("用户协议","隐私协议","注销登录")
        binding.rvSetList.apply {
            adapter = SetAdapter(rvData, ItemDataOnClickCustom{ _, position, _ ->
                when(position){
                    // The Boolean is all that tells AgreementActivity which of the first two rows
                    // was tapped. Reordering rvData therefore means changing these branches too.
                    0-> startActivity(AgreementActivity::class.java,true)
                    1-> startActivity(AgreementActivity::class.java,false)
                    2-> exitLogOut()
                }
            })
            layoutManager = GridLayoutManager(this@SystemSetActivity,1)
            addItemDecoration(MyItemDecoration(0,10,0,10))
        }
        // The log-out text is hidden while logged out. This class sets its visibility only here,
        // so a login change made while the screen is open is not reflected.
        binding.tvLogOut.visibility = if (!AppClient.userData.isLogin) { View.GONE } else { View.VISIBLE }
    }

    private fun exitLogOut() {
        if (!AppClient.userData.isLogin){
            ToastShow.showToast("登录之后才能使用此功能哦！")
        }else{
            ToastShow.showToast("功能开发中")
        }
    }

    private fun logOut() {
        if (!AppClient.userData.isLogin){
            ToastShow.showToast("登录之后才能使用此功能哦！")
        }else{
            ToastShow.showToast("功能开发中")
        }
    }
}
