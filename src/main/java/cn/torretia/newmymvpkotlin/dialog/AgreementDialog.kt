/*
 * Shows a consent dialog with two panels: the agreement text with four tappable bracketed titles,
 * and a second panel reached by declining. initDate runs once from BaseDialog.onCreate and builds
 * the spans. onMyClick then uses intType as a step counter and reports the result through
 * numberInterface, -1 for decline and 2 for accept, before dismissing.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.databinding.DialogAgreementBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ComplexClickText

class AgreementDialog(context: Context) : BaseDialog<DialogAgreementBinding>(context) {
    /**
     * Panel step: 1 means no decline yet; any other value makes the next tvNo click final.
     */
    private var intType: Int=1

    override fun initListener() {
        setOnClickListener(binding.tvNo, binding.tvYes, binding.tvSee, binding.tvExit)
    }

    override fun initDate() {
        val agreement = context.getString(R.string.agreement)
        val content = String.format(
            agreement,
            context.resources.getString(R.string.app_name),
            context.resources.getString(R.string.app_name)
        )
        // Each span runs from its bracketed title's index to that index plus the title's length
        // with brackets; a six-character title found at 10 covers 10 to 16. The formatted text
        // must contain every title, because indexOf gives -1 otherwise and setSpan rejects a
        // negative start.
        val spannableContent = SpannableString(content)
        /**--------------------协议信息---------------------------------**/
        spannableContent.setSpan(
            ComplexClickText("用户协议", numberInterface),
            content.indexOf("《用户协议》"),
            content.indexOf("《用户协议》") + "《用户协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both first spans get numberInterface as it is when onCreate runs, so setMyCall must come
        // before show for these titles to report taps.
        spannableContent.setSpan(
            ComplexClickText("隐私政策", numberInterface),
            content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》") + "《隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableContent.setSpan(
            ComplexClickText("个人信息清单", NumberInterfaceCustom {
                this@AgreementDialog.startActivity(
                    WebViewActivity::class.java,
                    "http://www.privacy-docs.example/9ad78057-4c82-4503-b357-aeda8ca56105.html",
                    "个人信息清单"
                )
            }),
            content.indexOf("《个人信息清单》"),
            content.indexOf("《个人信息清单》") + "《个人信息清单》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableContent.setSpan(
            ComplexClickText("第三方共享个人信息清单", NumberInterfaceCustom {
                this@AgreementDialog.startActivity(
                    WebViewActivity::class.java,
                    "http://www.privacy-docs.example/8dce93fc-2324-44b8-918c-536d672535d2.html",
                    "第三方共享个人信息清单"
                )
            }),
            content.indexOf("《第三方共享个人信息清单》"),
            content.indexOf("《第三方共享个人信息清单》") + "《第三方共享个人信息清单》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreementContent.text = spannableContent
        // Without this movement method the TextView would not pass taps on to the spans in its
        // text.
        binding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        if (intType==1){
            binding.llTwo.visibility=View.GONE
        }
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // The first tvNo shows the second panel and sets intType to 2; a later tvNo reports -1 and
        // closes.
        if (v.id == binding.tvNo.id) {
            if (intType==1){
                binding.llOne.visibility=View.GONE
                binding.llTwo.visibility=View.VISIBLE
                intType++
            }else{
                numberInterface?.numberEvent(-1)
                dismiss()
            }

        } else if(v.id == binding.tvYes.id) {
            numberInterface?.numberEvent(2)
            dismiss()
        }else if(v.id == binding.tvSee.id){
            binding.llTwo.visibility=View.GONE
            binding.llOne.visibility=View.VISIBLE
            // From step 2 this makes intType 3, so after going back the next tvNo takes the final
            // -1 branch instead of showing the second panel again.
            intType++
        }else if(v.id == binding.tvExit.id){
            numberInterface?.numberEvent(-1)
            dismiss()
        }
    }
}
