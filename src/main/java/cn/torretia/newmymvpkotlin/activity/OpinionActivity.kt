/*
 * Checks a feedback form when tvPostOk is clicked. Both fields must be non-empty, and the content
 * must differ from the last accepted content. Accepted values are kept in the content and phone
 * fields; empty input or repeated content gets a toast.
 */
package cn.torretia.newmymvpkotlin.activity

import android.text.TextUtils
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding
import cn.torretia.newmymvpkotlin.tool.ToastShow

class OpinionActivity : BaseActivity<ActivityOpinionBinding>() {
    private var content = ""
    private var phone = ""
    override fun initOnclick() {
        setOnClickListener(binding.tvPostOk)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        val content = binding.tvOpinionContent.text.toString()
        val phone = binding.tvOpinionPhone.text.toString()
        // TextUtils.isEmpty is true for an empty string, so whitespace-only text still passes.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(phone)) {
            // The comparison is against the last accepted content, so a second submission of the
            // same text gets a toast instead.
            if (content == this.content) ToastShow.showToast("请输入不同的建议哦！")
            else {
                this.content = content
                this.phone = phone
            }
        } else ToastShow.showToast("请输入完整信息！")

    }

    override fun initData() {}
}
