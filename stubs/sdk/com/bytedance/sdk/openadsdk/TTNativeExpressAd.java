// Stand-in for the CSJ/Pangle ad SDK, which no registry here serves: loads always report no fill.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded express (banner) ad; the stand-in never creates one. */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
