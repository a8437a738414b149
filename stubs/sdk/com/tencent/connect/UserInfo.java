// Stand-in for the QQ open SDK, which no registry here serves: sign-in grants a local test
// identity built from the app id, with no network and no QQ app.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/** Profile of the signed-in test identity: nickname and avatar url built from its openid. */
public class UserInfo {
    private static final String AVATAR_URL = "http://127.0.0.1:18082/avatar.png";

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String openId = token == null ? null : token.getOpenId();
                if (openId == null) {
                    listener.onError(new UiError(-1, "未登录", null));
                    return;
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("ret", 0);
                    json.put("msg", "");
                    json.put("nickname", "QQ-" + openId);
                    json.put("figureurl_qq_2", AVATAR_URL + "?openid=" + openId);
                    listener.onComplete(json);
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                }
            }
        });
    }
}
