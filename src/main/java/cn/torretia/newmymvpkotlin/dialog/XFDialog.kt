/*
 * A centered, fixed-width choice dialog: clicking either of its two buttons reports through
 * tfInterface whether tvGoViXf was pressed, then closes.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding

class XFDialog(context: Context) :
    BaseDialog<DialogXfBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initListener() {
        setOnClickListener(binding.tvGoViXf, binding.tvXfBreak)
    }

    override fun initDate() {
        // The width is a fixed 1000 pixels and the height wraps the content.
        setWindowSize(Gravity.CENTER, 1000, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (tfInterface != null) {
            // Only tvGoViXf yields true; tvXfBreak yields false.
            tfInterface!!.tfChoose(v.id == binding.tvGoViXf.id)
        }
        dismiss()
    }


}
