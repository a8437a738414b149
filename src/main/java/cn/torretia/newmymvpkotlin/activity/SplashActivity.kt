/*
 * Gates app start on the user agreement, then starts analytics and loads ad data before handing
 * off to MainActivity. initData either goes straight to agreement() when the flag is already set
 * or waits for the AgreementDialog result. agreement() stores consent, configures the analytics
 * SDK and asks SplashPresenter for data, which answers through getSuccessful or getMessage. On
 * success the ad list is stored, a second ad update is requested and the opening ad is shown. Its
 * callback opens MainActivity and closes this screen; on a message the ad step is skipped.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.AdvertOpen
import cn.torretia.newmymvpkotlin.advermanager.adv2.AdvertConfig
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.databinding.ActivitySplashBinding
import cn.torretia.newmymvpkotlin.dialog.AgreementDialog
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.presenter.SplashPresenter
import cn.torretia.newmymvpkotlin.tool.CheckFreeSpace
import cn.torretia.newmymvpkotlin.tool.ToastShow

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

class SplashActivity : BaseMVPActivity<ActivitySplashBinding, List<AdvertData>, SplashPresenter>() {

    override fun initOnclick() {}
    override fun initData() {
        if (AppClient.userData.isAgreement) {
            agreement()
        } else {
            // Dialog result codes: -1 closes this screen, 2 accepts and continues startup, and any
            // other code opens AgreementActivity with a flag that is true only for code 0.
            AgreementDialog(activity!!).setMyCall(NumberInterfaceCustom{
                when (it) {
                    -1 -> {
                        finish()
                    }
                    2 -> {
                        agreement()
                    }
                    else -> {
                        startActivity(AgreementActivity::class.java, it == 0)
                    }
                }
            }).show()
        }
        binding.tvServerCode.text="版本号：6.7.8"
    }


    private fun agreement() {
        // Consent is set both in memory and in sharedPf under "isAgreement", so the check in
        // initData skips the dialog while userData holds the flag.
        AppClient.userData.isAgreement=true
        AppClient.sharedPf.setDataBoolean("isAgreement", true)
        UMConfigure.preInit(AppClient.appContext, null, null)
        UMConfigure.setLogEnabled(false)
        // Sessions continue across a gap of up to 1000 * 40 = 40000 ms.
        MobclickAgent.setSessionContinueMillis( 1000 * 40)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        MobclickAgent.setCatchUncaughtExceptions(true)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        //获取广告数据
        presenter.startGetData(1)

        // The low-storage toast appears when checkFreeSpace() returns true; it does not stop the
        // startup flow.
        if (CheckFreeSpace().checkFreeSpace())  ToastShow.showToast("您的存储空间不足，请清理磁盘哦！")
    }

    /**
     * Without ad data the splash goes straight to MainActivity, logs the message under this class
     * name and finishes.
     */
    override fun getMessage(message: String) {
        startActivity(MainActivity::class.java)
        ToastShow.showLog(message, this.javaClass.name)
        finish()
    }

    override fun getSuccessful(data: List<AdvertData>) {
        // No ad work or navigation starts once this screen is finishing.
        if (isFinish()) {
            return
        }
        // The OAID arrives through a listener, so AdvertConfig.initParam can run after the code
        // below has started; oaid may be null.
        UMConfigure.getOaid(this,object :OnGetOaidListener{//获取oaid
            override fun onGetOaid(oaid: String?) {
                AdvertConfig.initParam(this@SplashActivity, oaid)
            }
        })
        AdvertDataClass.setAdvertList(data)
        // A successful v2 update replaces the list stored just above; an exception while storing
        // it is swallowed and errors only reach the base observer, so the presenter's list stays.
        Fhad_HttpMethodUtils.updateAdvert_v2(this, object : FhAd_BaseObserver<List<AdvertData>>() {
            override fun onNext(entity: FhAd_BaseEntity<List<AdvertData>>) {
                try {
                    AdvertDataClass.setAdvertList(entity.data)
                } catch (e: Exception) {
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
        // Navigation to MainActivity happens only when AdvertOpen invokes this callback.
        AdvertOpen(TFInterfaceCustom {
            startActivity(MainActivity::class.java)
            finish()
        }, this, binding.root).showAdvertOpen("open")
    }



}
