// Stand-in for the CSJ/Pangle ad SDK, which no registry here serves: loads always report no fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded full-screen video ad; the stand-in never creates one. */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);
}
