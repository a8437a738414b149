// Stand-in for the QQ open SDK, which no registry here serves: sign-in grants a local test
// identity built from the app id, with no network and no QQ app.
package com.tencent.connect.auth;

/** The signed-in identity: app id, openid and access token. */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private String expires;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expires) {
        this.accessToken = accessToken;
        this.expires = expires;
    }

    public String getExpires() {
        return expires;
    }
}
