// Stand-in for the CSJ/Pangle ad SDK, which no registry here serves: loads always report no fill.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/** A loaded splash ad; the stand-in never creates one. */
public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
