/*
 * Drives the Mine tab and everything it opens: QQ and WeChat login, agreement and about pages,
 * withdrawing consent, quitting or cancelling an account, VIP payment, feedback, system settings
 * and customer contact. Each test builds MainActivity, selects tab 4, and then follows started
 * intents with Host.follow, which builds each screen, since Robolectric only records the start.
 * The local servers answer login, user and payment calls, and the checks read toasts, the saved
 * keys isLogin, userName and token, and AppClient.userData. Taps on one screen are spaced by real
 * sleeps of 600 ms or more, matching the click spacing MusicTest notes for its screen.
 */
package cn.torretia.newmymvpkotlin

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertAppSet
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity
import com.bumptech.glide.request.Request
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubHttp
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** The name and openid the QQ stand-in grants for the app's QQ app id. */
    private val qqName = "QQ-test-openid-100000000"

    @Before
    fun setUp() {
        // The servers run before any activity so login and list calls have an answer.
        Host.servers()
        // Clears recorded dialogs so Host.dialog cannot return one left over from an earlier test.
        ShadowDialog.reset()
        // what the splash flow loads from the ad server
        AppConst.setAdvertAppSet(Gson().fromJson(StubHttp.readData("appset.json"), AdvertAppSet::class.java))
    }

    private fun mineTab(): MyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the tab's view goes through the same listener as a user's tap; index 4 is the
        // fifth tab.
        main.binding.tabLayout.getTabAt(4)!!.view.performClick()
        Host.waitFor { Host.fragmentsOf(main).any { it is MyFragment } }
        return Host.fragmentsOf(main).filterIsInstance<MyFragment>().single()
    }

    /** The row at position i, scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        // The holder exists only once the row is laid out, hence the scroll, the 50 ms idle, and
        // the non-null assertion.
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * itemCount covers off-screen rows too; each row is scrolled into view and gives its first
     * visible text.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { Host.texts(row(list, it)).first() }

    /** Ticks the agreement and signs in with QQ on the login screen. */
    private fun qqLogin(login: LoginActivity) {
        login.binding.isAgreement.isChecked = true
        // Real time passes between ticking the box and tapping, keeping the two clicks apart.
        Thread.sleep(600)
        login.binding.tvQQLogin.performClick()
        // A finishing login screen is the sign that sign-in completed.
        Host.waitFor { login.isFinishing }
    }

    /** Ticks the agreement, taps 微信登录, and plays the WeChat app: it hands WXEntryActivity the user's code. */
    private fun wxLogin(login: LoginActivity, code: String): Int {
        login.binding.isAgreement.isChecked = true
        Thread.sleep(600)
        login.binding.tvWxLogin.performClick()
        // Built directly and handed a SendAuth.Resp carrying the code, as WeChat would; errCode
        // keeps its default of 0, the OK code.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().onResp(SendAuth.Resp().apply { this.code = code })
        Host.waitFor { login.isFinishing }
        // The user id lets callers tell whether two logins reached the same account.
        return AppClient.userData.userid
    }

    private fun openedUrl(): String {
        // Fails if the row started nothing; each call consumes one recorded start, in order.
        val intent = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun qqLoginShowsTheUserOnMine() {
        val my = mineTab()
        my.binding.ivMyHead.performClick()
        val login = Host.follow(LoginActivity::class.java)
        // Without the agreement ticked, the tap only toasts and the screen stays open.
        login.binding.tvQQLogin.performClick()
        assertEquals("请同意用户协议和隐私协议哦", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        qqLogin(login)
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        // saved for the next start
        assertTrue(AppClient.sharedPf.getDataBoolean("isLogin"))
        assertEquals(qqName, AppClient.sharedPf.getDataString("userName"))
        // A real token is longer than one character; signing out stores "0".
        assertTrue(AppClient.sharedPf.getDataString("token").length > 1)
        val b = my.binding
        // Name, login type, and the VIP prompt shown to a user who is not a member.
        assertEquals(listOf(qqName, "qq登录", "立即开通"), listOf(b.tvIsLogin, b.tvNickName, b.tvVipText).map { it.text.toString() })
        assertEquals(View.INVISIBLE, b.ivVipIcon.visibility)
        // Signed in, the list grows by these two rows to 11, against the 9 seen after signing out.
        assertEquals(listOf("注销账号", "退出登录"), titles(b.rvList).takeLast(2))
        // Glide keeps the view's request under this tag; its text form is read for the avatar URL.
        val avatar = b.ivMyHead.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        assertTrue(avatar.toString().contains("http://127.0.0.1:18082/avatar.png?openid=test-openid-100000000"))
        // Waits until the avatar has loaded from the local server.
        Host.waitFor { avatar.isComplete }
    }

    @Test
    fun weChatLoginRunsThroughWXEntryActivityAndTheSignInStandIn() {
        val my = mineTab()
        my.binding.ivMyHead.performClick()
        val login = Host.follow(LoginActivity::class.java)
        login.binding.isAgreement.isChecked = true
        login.binding.tvWxLogin.performClick()
        // A dialog is shown while WeChat's answer is awaited.
        assertTrue(Host.dialog()!!.isShowing)
        // WeChat hands its answer to WXEntryActivity; here the user cancelled
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The cancel code must close the entry screen and the dialog, toast, and leave the user
        // signed out.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        Host.idle()
        assertTrue(entry.isFinishing)
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        assertNull(Host.dialog())
        assertFalse(login.isFinishing)
        assertFalse(AppClient.userData.isLogin)
        // then agreed: the code goes to WeChat's sign-in, the profile to the backend's login
        val first = wxLogin(login, "code-a")
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        // The shown name carries the code it came from, here code-a.
        assertEquals(listOf("WX-wx-openid-code-a", "微信登录"), listOf(my.binding.tvIsLogin, my.binding.tvNickName).map { it.text.toString() })
        // another code is another user; the first code's openid finds its user again
        assertTrue(wxLogin(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "code-b") != first)
        assertEquals(first, wxLogin(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "code-a"))
    }

    @Test
    fun rowsOpenAgreementsListsAndAbout() {
        val my = mineTab()
        assertEquals(listOf("用户协议", "隐私协议", "关于我们", "撤回同意隐私协议", "个人信息清单", "第三方共享个人信息清单", "意见反馈", "系统设置", "联系客服"), titles(my.binding.rvList))
        // Rows 0, 1, 4 and 5 open outside pages; each tap is paired with reading its own started
        // intent.
        val urls = listOf(0, 1, 4, 5).map { row(my.binding.rvList, it).performClick(); openedUrl() }
        assertEquals(listOf(AppConst.userUrl, AppConst.privateUrl), urls.take(2))
        // The last two URLs are checked only for fixed fragments.
        assertTrue(urls[2].contains("9ad78057") && urls[3].contains("8dce93fc"))
        row(my.binding.rvList, 2).performClick()
        val about = Host.follow(AboutActivity::class.java)
        assertEquals("版本号:6.7.8", about.binding.tvServerCode.text.toString())
        assertEquals("ICP备案号:测ICP备00000000号-1A >", about.binding.tvBeiAnCode.text.toString())
        about.binding.tvBeiAnCode.performClick()
        val beian = Host.follow(WebViewActivity::class.java)
        assertEquals("ICP备案号查询", beian.binding.llTitle.titleView.text.toString())
        // The shadow WebView records the last URL the page was asked to load.
        assertEquals("http://127.0.0.1:18082/beian.html", shadowOf(beian.binding.wvAgreement).lastLoadedUrl)
        about.binding.tvUserUrl.performClick()
        val user = Host.follow(AgreementActivity::class.java)
        // Spaces the two taps on the about screen.
        Thread.sleep(600)
        about.binding.tvPrivateUrl.performClick()
        val privacy = Host.follow(AgreementActivity::class.java)
        assertEquals(AppConst.userUrl, shadowOf(user.binding.wvAgreement).lastLoadedUrl)
        assertEquals(listOf("用户协议", "隐私协议"), listOf(user, privacy).map { it.binding.llTitle.titleView.text.toString() })
        assertEquals(AppConst.privateUrl, shadowOf(privacy.binding.wvAgreement).lastLoadedUrl)
    }

    @Test
    fun withdrawCountsDownAsksTwiceThenClearsTheAppData() {
        val my = mineTab()
        row(my.binding.rvList, 3).performClick()
        val dialog = Host.dialog()!!
        val ok = dialog.findViewById<TextView>(R.id.tvOk)
        val title = dialog.findViewById<TextView>(R.id.tvDialogTitle)
        // While counting, the button reads like 确定( 5 ), with a single digit from 1 to 9.
        Host.waitFor { ok.text.matches(Regex("确定\\( [1-9] \\)")) }
        ok.performClick() // still counting: ignored
        assertEquals("撤回同意", title.text.toString())
        // Up to 15 s for the count to end and the plain label to appear.
        Host.waitFor(15000) { ok.text.toString() == "确定" }
        ok.performClick()
        // The same dialog now asks a second time with a new title.
        assertEquals("无法继续使用应用", title.text.toString())
        Thread.sleep(1000)
        ok.performClick()
        assertFalse(dialog.isShowing)
        val am = AppClient.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The final confirmation clears the app's data through ActivityManager, which the shadow
        // records.
        Host.waitFor { shadowOf(am).isApplicationUserDataCleared }
    }

    @Test
    fun signedInRowsQuitOrCancelTheAccount() {
        val my = mineTab()
        fun login(): Int {
            my.binding.ivMyHead.performClick()
            qqLogin(Host.follow(LoginActivity::class.java))
            return AppClient.userData.userid
        }
        // Each confirm ends in the signed-out state: 9 rows, 未登录, isLogin false and token "0".
        fun confirm(at: Int, title: String) {
            row(my.binding.rvList, at).performClick()
            // The dialog's first visible text is its question.
            assertEquals(title, Host.texts(Host.dialog()!!.window!!.decorView).first())
            Thread.sleep(1000)
            Host.dialog()!!.findViewById<View>(R.id.tvCEOk).performClick()
            Host.waitFor { !AppClient.userData.isLogin }
            assertEquals(9, my.binding.rvList.adapter!!.itemCount)
            assertEquals("未登录", my.binding.tvIsLogin.text.toString())
            assertFalse(AppClient.sharedPf.getDataBoolean("isLogin"))
            assertEquals("0", AppClient.sharedPf.getDataString("token"))
        }
        val id = login()
        // Index 10 is 退出登录, the last of the 11 signed-in rows.
        confirm(10, "是否确定退出账号？")
        // quitting keeps the account, cancelling deletes it
        assertEquals(id, login())
        // Index 9 is 注销账号.
        confirm(9, "是否确定注销账号？")
        // After cancelling, the same QQ login yields a new user id.
        assertTrue(login() != id)
    }

    @Test
    fun vipNeedsTheAgreementAndALoginAndBothPaymentsStayUnpaid() {
        val my = mineTab()
        my.binding.llGotoVip.performClick()
        val vip = Host.follow(VipActivity::class.java)
        val b = vip.binding
        // The price comes from the server, so the test waits for the button text.
        Host.waitFor { b.tvPayOk.text.toString() == "30.0年度会员立即开通" }
        assertEquals("年度会员只要30.0元", b.ivVipBottom2.text.toString())
        b.tvPayOk.performClick()
        assertEquals("您需要查看并同意会员服务协议，才能开通会员哦", ShadowToast.getTextOfLatestToast())
        b.cbChoose.isChecked = true
        Thread.sleep(600)
        b.tvPayOk.performClick()
        assertEquals("需要登录才能支付哦！", ShadowToast.getTextOfLatestToast())
        // Paying while signed out starts LoginActivity, which is followed and completed here.
        qqLogin(Host.follow(LoginActivity::class.java))
        Thread.sleep(600)
        b.tvPayOk.performClick()
        // WeChat is the default method; no WeChat is installed in the sandbox.
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "您没有安装微信哦！" }
        Thread.sleep(600)
        b.cbAliPay.performClick()
        // Choosing Alipay unchecks WeChat, so only one method is selected.
        assertFalse(b.cbWxPay.isChecked)
        Thread.sleep(600)
        b.tvPayOk.performClick()
        // Alipay answers 5000 here
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "重复请求" }
        // A failed Alipay answer starts no success screen.
        assertNull(Host.nextStarted())
        assertEquals(0, AppClient.userData.status)

        // A paid answer, given by the test alone, opens PaySuccessActivity, which asks the backend:
        // its record, not the local state, decides VIP.
        AppClient.userData.status = 1
        PayHelper.payCall.getSuccessful("支付成功")
        val done = Host.follow(PaySuccessActivity::class.java)
        Host.waitFor { AppClient.userData.status == 0 }
        assertTrue(AppClient.userData.isLogin)
        // The tab's VIP text follows the refreshed status back to the prompt.
        assertEquals("立即开通", my.binding.tvVipText.text.toString())
        done.binding.tvPayOk.performClick()
        assertTrue(done.isFinishing)
    }

    @Test
    fun opinionRejectsMissingFieldsAndTheSameAdviceTwice() {
        row(mineTab().binding.rvList, 6).performClick()
        val opinion = Host.follow(OpinionActivity::class.java)
        val b = opinion.binding
        b.tvOpinionContent.setText("希望增加闹钟")
        // With the phone empty the form is rejected.
        b.tvPostOk.performClick()
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast())
        b.tvOpinionPhone.setText("13800000000")
        Thread.sleep(600)
        b.tvPostOk.performClick()
        // Still one toast: a successful post shows none.
        assertEquals(1, ShadowToast.shownToastCount())
        Thread.sleep(600)
        b.tvPostOk.performClick()
        // The same advice sent again is refused.
        assertEquals("请输入不同的建议哦！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun systemSetAndContactOpenTheirPages() {
        val my = mineTab()
        row(my.binding.rvList, 7).performClick()
        val set = Host.follow(SystemSetActivity::class.java)
        // Signed out, the logout button is hidden.
        assertEquals(View.GONE, set.binding.tvLogOut.visibility)
        assertEquals(listOf("用户协议", "隐私协议", "注销登录"), titles(set.binding.rvSetList))
        row(set.binding.rvSetList, 0).performClick()
        assertEquals(AppConst.userUrl, shadowOf(Host.follow(AgreementActivity::class.java).binding.wvAgreement).lastLoadedUrl)
        // Row 2, 注销登录, needs a signed-in user.
        row(set.binding.rvSetList, 2).performClick()
        assertEquals("登录之后才能使用此功能哦！", ShadowToast.getTextOfLatestToast())

        row(my.binding.rvList, 8).performClick()
        val contact = Host.follow(ContactActivity::class.java)
        contact.binding.tvGotoH5.performClick()
        val h5 = Host.follow(ServiceH5Activity::class.java)
        val url = shadowOf(h5.binding.wvAgreement).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:18082/contact.html?user_id="))
        // The query carries the device id and, for a guest, the URL-encoded nickname 游客.
        assertTrue(url, url.contains("&device_id=${AppClient.userData.my_device_id}&") && url.contains("&nickname=${Uri.encode("游客")}&"))
        h5.binding.ivBreak.performClick()
        assertTrue(h5.isFinishing)
    }
}
