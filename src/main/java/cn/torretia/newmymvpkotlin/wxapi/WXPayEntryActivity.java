/*
 * Receives WeChat SDK callbacks and passes the result of a payment to the static PayHelper.payCall
 * listener. The intent from onCreate, and each later one from onNewIntent, goes to handleIntent,
 * which calls onResp back. The activity finishes after every response.
 */
package cn.torretia.newmymvpkotlin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.torretia.newmymvpkotlin.helper.PayHelper;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConst.INSTANCE.getWxAPP_ID());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that is now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode 0 counts as success. Any other code, including a user cancel, is
            // reported as a failure.
            if (resp.errCode == 0) {
                //回调支付成功
                if (PayHelper.payCall != null) {
                    PayHelper.payCall.getSuccessful("支付成功！");
                }
            } else {
                //回调支付失败
                if (PayHelper.payCall != null) {
                    PayHelper.payCall.getMessage("支付失败！");
                }

            }
        }
        // The activity finishes for any response type, not only for payments.
        finish();
    }
}
