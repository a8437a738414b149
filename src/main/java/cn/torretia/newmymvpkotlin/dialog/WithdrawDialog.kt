/*
 * A bottom-anchored, full-width, two-step confirmation dialog for withdrawing privacy consent,
 * reporting the choice through tfInterface. Each onStart resets to step one, fills the first
 * notice and starts a one-second timer whose ticks go through the handler to count down the OK
 * label. OK is ignored until the count reaches zero. The first enabled OK press swaps in a second
 * notice; the next reports true and dismisses. Any other click reports false, and dismiss stops
 * the timer.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding
import java.util.Timer
import java.util.TimerTask

class WithdrawDialog(context: Context, themeResId: Int) :
    BaseDialog<DialogWithdrawBinding>(context, themeResId) {
    //用户回收
    //1第一步
    //2第二步
    private var isFirst = false//是否第一步
    private var timer: Timer? = null
    /**
     * Seconds left before OK is accepted; onStart resets it to 10 each time the dialog is shown.
     */
    private var number = 10
    override fun initListener() {
        setOnClickListener(binding.tvBreak, binding.tvOk)
    }

    override fun initDate() {
        //设置宽高
        setWindowSize(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        number = 10
        isFirst = true
        binding.tvDialogTitle.text = "撤回同意"
        binding.tvContent.text = "若您撤回对内容中心隐私政策的同意，\n" +
                "我们将会停止收集您的个人信息，并按\n" +
                "照适用法律法规的期限内删除该应用所\n" +
                "收集的个人信息，若您撤回同意，则视为\n" +
                "您不同意我们继续向您提供基于收集数\n" +
                "据的基础服务，是否撤回同意？"
        startTime()
    }

    private fun startTime() {
        timer = Timer()
        // First run fires at once, then every 1000 ms on the Timer's own thread, so it only posts
        // a message and leaves view updates to the handler.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }, 0, 1000)

    }

    override fun dismiss() {
        super.dismiss()
        cancelTime()
    }

    private fun cancelTime() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * The handler is bound to the looper of the thread that creates the dialog. Because the first
     * tick comes immediately, the label reads 9 at once and reaches 0 about nine seconds later,
     * when the timer is cancelled and the plain label is restored.
     */
    private val handler = Handler { msg ->
        number--
        binding.tvOk.text = "确定( " + number + " )"
        if (number <= 0) {
            cancelTime()
            binding.tvOk.text = "确定"
        }
        false
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvOk.id) {
            // While the countdown runs, OK presses are dropped.
            if (number > 0) {
                return
            }
            //用户回收
            if (isFirst) {
                binding.tvDialogTitle.text = "无法继续使用应用"
                binding.tvContent.text =
                    "由于您不同意我们继续向您提供基于收集数据的基础服务，您将无法使用内容中心，" +
                            "是否确认撤回对内容中心隐私政策的同意？"
                isFirst = false
            } else {
                if (tfInterface != null) {
                    tfInterface!!.tfChoose(true)
                }
                dismiss()
            }
        } else {
            if (tfInterface != null) {
                tfInterface!!.tfChoose(false)
            }
            dismiss()
        }
    }

}
