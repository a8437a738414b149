/*
 * Shows a fixed version label and, when the shared app settings carry a filing code, a tappable
 * line that opens its URL in WebViewActivity. Both agreement links open AgreementActivity with a
 * flag choosing which agreement to show.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initData() {
        binding.tvServerCode.text = "版本号:6.7.8"
        val beianCode: String? = AppConst.dataAdvertAppSet?.F_BeianCode

        // The line is shown only for a non-null, non-empty code that is not the literal text
        // "null". Otherwise no click handler is set on it.
        if (beianCode != null && beianCode != "null" && beianCode.isNotEmpty()) {
            binding.tvBeiAnCode.text = "ICP备案号:${beianCode} >"
            binding.tvBeiAnCode.setOnClickListener {

                val url: String? = AppConst.dataAdvertAppSet?.F_BeianUrl

                url?.let {
                    startActivity(
                        WebViewActivity::class.java,
                        url,
                        "ICP备案号查询"
                    )
                }
            }

        }


        setOnClickListener(binding.tvPrivateUrl, binding.tvUserUrl)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)

        // Any clicked view other than tvUserUrl counts as the privacy link, so it passes false.
        startActivity(
            AgreementActivity::class.java,
            (v.id == binding.tvUserUrl.id)//true是用户、false是隐私
        )

    }


    override fun initOnclick() {
    }

}
