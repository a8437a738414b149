/*
 * Shares a web link to a WeChat chat, WeChat Moments or QQ, and reports QQ share results through a
 * static BaseView callback. The two WeChat methods build the same webpage message and differ only
 * in the target scene; each creates and registers a fresh IWXAPI. ShareQQ passes this object as
 * the IUiListener, so onComplete, onError and onCancel forward to shareCall while it is non-null.
 * cancelData clears it so later callbacks are ignored, and because the field is static the newest
 * constructor call replaces it for all instances.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.tool.AppConst;
import cn.torretia.newmymvpkotlin.tool.ToastShow;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareHelper implements IUiListener {
    private final AppCompatActivity activity;
    private IWXAPI wxapi;
    public static BaseView<String> shareCall;

    public ShareHelper(AppCompatActivity context, BaseView<String> shareCall) {
        this.activity = context;
        ShareHelper.shareCall = shareCall;
    }

    /**
     * 分享到微信 分享链接
     *
     * @param shareUrl         //shareUrl - 页面的网址，有人点击到好友就来到这个界面
     * @param name             //分享的页面的title
     * @param description      //分享的页面的描述
     * @param thumbNailBitmpId //分享的缩略图资源ID
     */
    public void wxShare(String shareUrl, String name, String description, int thumbNailBitmpId) {
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = name;
        msg.description = description;
        // Zero or negative ids skip the thumbnail, so callers can pass 0 to share without an
        // image.
        if (thumbNailBitmpId > 0) {
            msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), thumbNailBitmpId));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction label is fixed and identical for both scenes.
        req.transaction = "supplier";
        req.message = msg;
        // WXSceneSession sends to a chat; wxShareFriend uses WXSceneTimeline instead.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxapi.sendReq(req);
    }


    //分享到微信朋友圈
    public void wxShareFriend(String shareUrl, String name, String description, int thumbNailBitmpId) {
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = name;
        msg.description = description;
        if (thumbNailBitmpId > 0) {
            msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), thumbNailBitmpId));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "supplier";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        wxapi.sendReq(req);
    }

    public void ShareQQ(String shareUrl, String name, String description) {
        // Marks permission as granted, passing the device model, before the SDK instance is
        // created.
        Tencent.setIsPermissionGranted(true, Build.MODEL);
        Tencent tencent = Tencent.createInstance(AppConst.INSTANCE.getQqAPP_ID(), this.activity); // appid
        Bundle params = new Bundle();
        params.putInt("req_type", 1);  // 设置分享类型
        params.putString("title", name);       // Title
        params.putString("summary", description);  // Summary
        params.putString("targetUrl", shareUrl);  // 内容地址
        params.putString("appName", this.activity.getString(R.string.app_name));  // 应用名
        params.putInt("cflag", 2);  // 分享附加标志

        // Only this method registers the helper as a listener, so the callbacks below report QQ
        // shares only.
        tencent.shareToQQ(this.activity, params, this);
    }

    public void cancelData(){
        ShareHelper.shareCall = null;
    }

    /**
     * Returns this instance, the same listener ShareQQ registers, for callers that need to pass it
     * on.
     */
    public IUiListener getIUiListener(){
        return this;
    }

    @Override
    public void onComplete(Object o) {
        if(ShareHelper.shareCall != null){
            ShareHelper.shareCall.getSuccessful("分享成功");
        }
    }

    @Override
    public void onError(UiError uiError) {
        if(ShareHelper.shareCall != null){
            // The message text comes straight from the SDK's UiError.
            ShareHelper.shareCall.getMessage(uiError.errorMessage);
        }
    }

    @Override
    public void onCancel() {
        if(ShareHelper.shareCall != null){
            ShareHelper.shareCall.getMessage("分享取消");
        }
    }

    @Override
    public void onWarning(int i) {
        // Warnings are only logged, never forwarded to shareCall.
        ToastShow.INSTANCE.showLog("分享警告"+i,getClass().getName());
    }
}
