/*
 * Membership purchase screen. initData asks the presenter for data with -1 and sets up the
 * agreement box from AppConst.dataAdvertAppSet. The two pay boxes act as a single choice recorded
 * in vipPayType: 1 for the cbWxPay box and 2 for the cbAliPay box. Tapping pay checks the
 * agreement and the login, then sends vipPayType to the presenter. Replies come back through
 * getSuccessful, which opens PaySuccessActivity or shows price text, or through getMessage.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import android.widget.CheckBox
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding
import cn.torretia.newmymvpkotlin.presenter.VipPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ToastShow

class VipActivity : BaseMVPActivity<ActivityVipBinding,String ,VipPresenter>()
{

    /**
     * Tracks the pay box that is currently checked; it starts as cbWxPay, matching the initial
     * vipPayType of 1.
     */
    private lateinit var cbflage:CheckBox
    private var vipPayType : Int = 1

    override fun initOnclick() {
        setOnClickListener(
            binding.cbWxPay,
            binding.cbAliPay,
            binding.tvPayOk
        )
    }

    override fun initData() {
        cbflage = binding.cbWxPay
        // The startup request passes -1 instead of a pay type, and its reply fills the price
        // labels in getSuccessful.
        presenter.startGetData(-1)
        binding.tvVipTitle.visibility = View.INVISIBLE
        AppConst.dataAdvertAppSet?.let {
            // When F_PayConfirm is "1" the user must tick the agreement box; otherwise it is
            // hidden and pre-ticked, so the check in onMyClick passes.
            if ("1" == it.F_PayConfirm) {
                binding.cbChoose.isChecked = false
                binding.cbChoose.visibility = View.VISIBLE
            } else {
                binding.cbChoose.isChecked = true
                binding.cbChoose.visibility = View.GONE
            }
        }
        binding.tvHuiYuan.setOnClickListener {
                startActivity(
                    WebViewActivity::class.java,
                    "http://www.company.example/1a0b937a-3a05-41e2-8d3f-1053192495d6.html",
                    "会员协议"
                )
        }
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the name and VIP title update after the user returns from
        // LoginActivity. A non-zero status shows the title.
        if (AppClient.userData.isLogin) {
            binding.tvNickName.text = AppClient.userData.userName
            binding.tvVipTitle.visibility =
                if (AppClient.userData.status != 0) View.VISIBLE else View.INVISIBLE
        }
        GlideLoadingTool.glideLoad(
            binding.ivHead,
            if (AppClient.userData.isLogin) {
                AppClient.userData.avatar
            } else {
                R.mipmap.img_mrtxwo
            }
            ,1000
        )
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.tvPayOk.id->{
                if(!binding.cbChoose.isChecked){
                    ToastShow.showToast("您需要查看并同意会员服务协议，才能开通会员哦")
                    return
                }
                // Only logged-in users reach the presenter; others are sent to LoginActivity
                // without starting payment.
                if (AppClient.userData.isLogin){
                    DialogManagerTool.openLoadingDialog(this,"正在为您发起支付！")
                    presenter.startGetData(vipPayType)
                }else{
                    startActivity(LoginActivity::class.java)
                    ToastShow.showToast("需要登录才能支付哦！")
                }
            }
            else->{
                // Setting both states here overrides the box's own toggle, so tapping the already
                // checked box leaves it checked.
                cbflage.isChecked = false
                v as CheckBox
                cbflage = v
                cbflage.isChecked = true
                vipPayType = if(cbflage.id == binding.cbWxPay.id) 1 else 2
            }
        }
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        // Any reply other than the success text is read as "price,label". For example, "68,年会员"
        // sets the bottom text to "年会员只要68元" and the button text to "68年会员立即开通".
        if(data == "支付成功！"){
            startActivity(PaySuccessActivity::class.java)
        }else{
            val arr = data.split(",")
            binding.ivVipBottom2.text = "${arr[1]}只要${arr[0]}元"
            binding.tvPayOk.text = "${arr[0]}${arr[1]}立即开通"
        }
    }
}
