// Stand-in for the FloatWindow library (JitPack, not served here): a small working replacement
// that adds the view to the WindowManager as an overlay window, kept by tag.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    /** Removes the tag's view from the window manager and forgets it. */
    public static void destroy(String tag) {
        IFloatWindow window = windows.remove(tag);
        if (window != null) {
            ((Window) window).remove();
        }
    }

    private static final class Window extends IFloatWindow {
        private final WindowManager windowManager;
        private final View view;

        Window(WindowManager windowManager, View view) {
            this.windowManager = windowManager;
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void show() {
            view.setVisibility(View.VISIBLE);
        }

        void remove() {
            windowManager.removeView(view);
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private String tag;
        private boolean desktopShow;
        private int moveType;
        private int xScreenType;
        private float xRatio;
        private int yScreenType;
        private float yRatio;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Stored only: the overlay shows over other apps either way. */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** screenType 0 measures against the screen width, 1 against its height. */
        public Builder setX(int screenType, float ratio) {
            xScreenType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            yScreenType = screenType;
            yRatio = ratio;
            return this;
        }

        /** Stored only: the window does not move. */
        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Adds the view as an overlay window at the given position; an older window of the same tag is removed first. */
        @SuppressWarnings("deprecation")
        public void build() {
            destroy(tag);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = position(xScreenType, xRatio);
            params.y = position(yScreenType, yRatio);
            windowManager.addView(view, params);
            windows.put(tag, new Window(windowManager, view));
        }

        private int position(int screenType, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) (ratio * (screenType == 1 ? metrics.heightPixels : metrics.widthPixels));
        }
    }
}
