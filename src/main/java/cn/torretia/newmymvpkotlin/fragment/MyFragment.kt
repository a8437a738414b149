/*
 * Builds a settings-style list whose rows depend on login state, and sends each tap, by row
 * position, to a browser, an activity or a dialog. initOnclick publishes the shared loginCall
 * callback, which rebuilds the list when given true. initData creates the progress, withdraw and
 * cancel/exit dialogs, then calls setAdapter. The dialogs must exist before any row is tapped,
 * because rows 3, 9 and 10 open them. setAdapter also refreshes the header (avatar, name, login
 * type and VIP marks) from AppClient.userData, and onDestroyView clears loginCall.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.ContactActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyTimerTaskTool

import java.util.Timer

class MyFragment : BaseFragment<FragmentMyBinding>() {


    companion object {

        /**
         * Companion storage shared by every instance, so outside code can refresh whichever
         * instance set it last. It is null until initOnclick runs and again after onDestroyView.
         */
        var loginCall: TFInterface? = null

    }

    /**
     * Assigned in initData and made non-cancelable, so the user cannot dismiss it while the
     * one-second wipe countdown runs.
     */
    lateinit var progressDialog: ProgressDialog

    private lateinit var cancelExitDialog: CancelExitDialog

    private lateinit var withdrawDialog: WithdrawDialog

    override fun initOnclick() {

        // Only true triggers a rebuild; false leaves the current list and header as they are.
        loginCall = TFInterfaceCustom {
            if (it) {
                setAdapter()
            }
        }

        binding.ivMyHead.setOnClickListener {
            // A tap only opens login while logged out; once logged in, tapping the avatar does
            // nothing.
            if (!AppClient.userData.isLogin) {
                startActivity(LoginActivity::class.java)
            }
        }

        binding.llGotoVip.setOnClickListener {

            startActivity(VipActivity::class.java)

        }

    }

    override fun initData() {

        // Needs the fragment to be attached, since both the cast here and context!! below throw on
        // a null host.
        progressDialog = ProgressDialog(activity as Context)
        progressDialog.setMessage("清除中，请稍后。。。")
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        withdrawDialog = WithdrawDialog(context!!, R.style.Dialog_Fullscreen)
        withdrawDialog.setMyCall(TFInterfaceCustom {
            if (it) {
                // Show progress, then wipe all app data after a short delay
                DialogManagerTool.openDialog(progressDialog)
                // java.util.Timer runs this task once after 1000 ms. clearApplicationUserData
                // wipes the app's data and ends its process, so nothing is expected to run after
                // it.
                Timer().schedule(MyTimerTaskTool {
                    progressDialog.dismiss()
                    val am: ActivityManager = AppClient.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    am.clearApplicationUserData()
                }, 1000)
            }
        })

        // Added once here rather than in setAdapter, so repeated rebuilds through loginCall don't
        // stack extra decorations.
        binding.rvList.addItemDecoration(MyItemDecoration(20,60,20,60))

        cancelExitDialog = CancelExitDialog(context!!)

        setAdapter()

    }

    private fun setAdapter(){

        // The branch index is the row position, so it must match the order in getStringList and
        // getIntList. Rows 9 and 10 exist only when logged in, so those branches are reachable only
        // then.
        binding.rvList.adapter = MyAdapter(getIntList(), getStringList(), ItemDataOnClickCustom { view, i, any ->
            when (i) {
                0 -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConst.userUrl))
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConst.privateUrl))
                    startActivity(intent)
                }
                2 -> {
                    startActivity(AboutActivity::class.java)
                }
                3 -> {
                    DialogManagerTool.openDialog(withdrawDialog)
                }
                4 -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-docs.example/9ad78057-4c82-4503-b357-aeda8ca56105.html"))
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-docs.example/8dce93fc-2324-44b8-918c-536d672535d2.html"))
                    startActivity(intent)
                }
                6 -> {
                    startActivity(OpinionActivity::class.java)
                }
                7 -> {
                    startActivity(SystemSetActivity::class.java)
                }
                8 -> {
                    startActivity(ContactActivity::class.java)
                }
                9 -> {
                    DialogManagerTool.openDialog(cancelExitDialog.setExit(false))
                }
                10 -> {
                    DialogManagerTool.openDialog(cancelExitDialog.setExit(true))
                }
            }
        })
        // A span count of 1 lays the rows out as a single column.
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context,1)

        // When logged out, shows the bundled default image instead of the user's avatar.
        GlideLoadingTool.glideLoad(binding.ivMyHead,if (AppClient.userData.isLogin) AppClient.userData.avatar else R.mipmap.img_mrtxwo,1000)

        binding.tvIsLogin.text = if (AppClient.userData.isLogin) AppClient.userData.userName else "未登录"

        // When logged in, a userType of exactly 2 gets the first label; any other value, including
        // unexpected ones, falls to the second.
        binding.tvNickName.text = if (AppClient.userData.isLogin) (if (AppClient.userData.userType == 2 ) "微信登录" else "qq登录" ) else "点击头像登录"

        // Any nonzero status counts as VIP. INVISIBLE keeps the icon's space, so the header layout
        // does not shift between states.
        binding.ivVipIcon.visibility = if (AppClient.userData.status != 0) View.VISIBLE else View.INVISIBLE

        binding.tvVipText.text = if (AppClient.userData.status != 0) "已开通" else "立即开通"

    }

    /**
     * Must stay the same length and order as getIntList. Logging in appends exactly two rows at
     * the end, so the first nine indices keep their meaning in both states.
     */
    private fun getStringList(): List<String> =if (AppClient.userData.isLogin) listOf("用户协议","隐私协议","关于我们","撤回同意隐私协议","个人信息清单","第三方共享个人信息清单","意见反馈","系统设置","联系客服","注销账号","退出登录") else listOf("用户协议","隐私协议","关于我们","撤回同意隐私协议","个人信息清单","第三方共享个人信息清单","意见反馈","系统设置","联系客服")


    /**
     * Logged out gives 9 icons for indices 0–8; logged in gives 11, adding indices 9 and 10 for
     * the last two rows.
     */
    private fun getIntList(): List<Int> =if (AppClient.userData.isLogin) listOf(R.mipmap.icon_yhxi,R.mipmap.icon_ysxy,R.mipmap.icon_gywm,R.mipmap.icon_cc,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_zxzh,R.mipmap.icon_tczh) else listOf(R.mipmap.icon_yhxi,R.mipmap.icon_ysxy,R.mipmap.icon_gywm,R.mipmap.icon_cc,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre,R.mipmap.icon_gre)

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks DialogManagerTool to dismiss its dialog before the view goes away.
        DialogManagerTool.dismissDialog()
        // Clearing this keeps later callers from running setAdapter against a binding whose view
        // has been destroyed.
        loginCall = null
    }


}
