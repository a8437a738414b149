// Stand-in for the CSJ/Pangle ad SDK, which no registry here serves: loads always report no fill.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    int TITLE_BAR_THEME_DARK = 1;

    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;

    enum RitScenes {
        HOME_GIFT_BONUS
    }
}
