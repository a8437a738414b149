// Stand-in for the FloatWindow library (JitPack, not served here): a small working replacement
// that adds the view to the WindowManager as an overlay window, kept by tag.
package com.yhao.floatwindow;

import android.view.View;

public abstract class IFloatWindow {
    public abstract View getView();

    public abstract void show();
}
