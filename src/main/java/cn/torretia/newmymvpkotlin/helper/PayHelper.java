/*
 * Starts WeChat and Alipay payments from an activity and reports the outcome as text through a
 * shared BaseView callback. gotoWxPay hands a signed request to the WeChat app and only reports
 * back itself when the app is missing. gotoAliPay runs the blocking Alipay call on a new thread
 * and posts the result map to a Handler, which turns the status code into a message. The callback
 * lives in a static field, so the most recently constructed helper's callback receives every
 * result until cancelData clears it.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.torretia.newmymvpkotlin.data.alipay.AliPay;
import cn.torretia.newmymvpkotlin.data.alipay.AliPayResult;
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {
    private final Activity activity;
    /**
     * Static, so it outlives any single instance; results arriving after cancelData are dropped by
     * the null checks.
     */
    public static BaseView<String> payCall;
    public PayHelper(Activity activity, BaseView<String> callBack){
        this.activity = activity;
        PayHelper.payCall = callBack;
    }

    //调起微信支付
    public void gotoWxPay(WxPayInfo wxPayInfo){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), true);
        msgApi.registerApp(AppConst.INSTANCE.getWxAPP_ID());

        if(!msgApi.isWXAppInstalled()){
            if(payCall != null){
                payCall.getMessage("您没有安装微信哦！");
            }
        }else{
            PayReq payRequest = new PayReq();
            payRequest.appId = wxPayInfo.getAppId();//微信APPID
            payRequest.nonceStr = wxPayInfo.getNonceStr();
            payRequest.partnerId = wxPayInfo.getPartnerId();//商户号
            payRequest.prepayId = wxPayInfo.getPrepayId();//预支付交易会话ID
            payRequest.packageValue = wxPayInfo.getPackageValue();//扩展字段

            payRequest.timeStamp = wxPayInfo.getTimeStamp();//时间戳
            payRequest.sign = wxPayInfo.getSign();//签名

            // The payment result is not reported from here; only a missing app produces a callback
            // in this method.
            msgApi.sendReq(payRequest);
        }
    }

    //调起阿里支付
    public void gotoAliPay(AliPay aliPay){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the
                // calling thread.
                Map<String, String> result = alipay.payV2(aliPay.getLink(), true);

                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built during construction, so it is bound to the Looper of the thread that created the
     * helper, and results are delivered there. Status 9000 is success; 5000, 6001 and 6002 get
     * their own texts; any other code gets the generic failure text.
     */
    private final Handler handler = new Handler(msg -> {
        if(PayHelper.payCall != null){
            AliPayResult res = new AliPayResult(msg.obj);
            int status = res.getResultStatus();
            if(status == 9000){
                PayHelper.payCall.getSuccessful("支付成功");
            }else{
                String str = "支付失败";
                if(status == 5000){
                    str = "重复请求";
                }else if(status == 6001){
                    str = "支付取消";
                }else if(status == 6002){
                    str = "网络连接出错";
                }
                PayHelper.payCall.getMessage(str);
            }
        }

        // Returning false leaves the message unconsumed, so Handler.handleMessage still runs after
        // this callback.
        return false;
    });

    public void cancelData(){
        PayHelper.payCall = null;
    }
}
