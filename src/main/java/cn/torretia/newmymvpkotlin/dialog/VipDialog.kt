/*
 * Shows a fixed-width VIP prompt. Its two buttons report through tfInterface, true for tvGoVip and
 * false otherwise, and then dismiss.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding

/**
 * VIP会员提示弹窗
 * */
class VipDialog(context: Context) :
    BaseDialog<DialogVipBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setOnClickListener(binding.tvGoVip, binding.tvBreak)
    }

    override fun initDate() {
        // Width 1000 is in pixels, as window layout params take pixel sizes.
        setWindowSize(Gravity.CENTER, 1000, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvGoVip.id){
            //跳转会员页面
            tfInterface?.tfChoose(true)
        }else{
            tfInterface?.tfChoose(false)
        }
        dismiss()
    }
}
