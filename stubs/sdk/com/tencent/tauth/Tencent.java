// Stand-in for the QQ open SDK, which no registry here serves: sign-in grants a local test
// identity built from the app id, with no network and no QQ app.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Lifetime in seconds that the test login reports. */
    private static final long EXPIRES_IN = 7776000L;

    private final QQToken token;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    /** Login answers come straight to the listener, never through an activity result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** The test identity of an app id: openid "test-openid-<appId>", token "test-token-<appId>". */
    private static String testOpenId(String appId) {
        return "test-openid-" + appId;
    }

    public void login(Activity activity, String scope, final IUiListener listener, boolean qrcode) {
        final String appId = token.getAppId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("ret", 0);
                    json.put("openid", testOpenId(appId));
                    json.put("access_token", "test-token-" + appId);
                    json.put("expires_in", EXPIRES_IN);
                    json.put("expires_time", System.currentTimeMillis() + EXPIRES_IN * 1000L);
                    json.put("msg", "");
                    listener.onComplete(json);
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                }
            }
        });
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expires) {
        token.setAccessToken(accessToken, expires);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "未安装QQ", null));
            }
        });
    }
}
