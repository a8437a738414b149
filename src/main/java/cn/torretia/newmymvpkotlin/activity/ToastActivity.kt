/*
 * Closes itself about one second after initData. The wait happens on a background thread, and
 * finish is posted back to the UI thread.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityToastBinding

class ToastActivity : BaseActivity<ActivityToastBinding>() {
    override fun initData() {
        Thread{
            Thread.sleep(1000)
            runOnUiThread {
                finish()
            }
        }.start()
    }

    override fun initOnclick() {
    }
}
