/*
 * Binds the activity_home_music layout: three ImageViews, a Material TabLayout and an AndroidX
 * ViewPager2 under a LinearLayout root. inflate builds the views from the layout resource and
 * passes the root to bind. bind finds the five children by id in turn and constructs the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that is missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeMusicBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBaiMusicSwitch;

    @NonNull
    public final ImageView ivMusicPlaySwitch;

    @NonNull
    public final ImageView ivTimerMusicSwitch;

    @NonNull
    public final TabLayout tabMusicTitle;

    @NonNull
    public final ViewPager2 viewPage;

    private ActivityHomeMusicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBaiMusicSwitch, @NonNull ImageView ivMusicPlaySwitch,
            @NonNull ImageView ivTimerMusicSwitch, @NonNull TabLayout tabMusicTitle,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.ivBaiMusicSwitch = ivBaiMusicSwitch;
        this.ivMusicPlaySwitch = ivMusicPlaySwitch;
        this.ivTimerMusicSwitch = ivTimerMusicSwitch;
        this.tabMusicTitle = tabMusicTitle;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false); the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so any parent only shapes layout params. The check below performs
        // the attach and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeMusicBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        // findChildViewById is generic, so each result takes the type of its local variable. A
        // view with the right id but another class would throw ClassCastException on assignment
        // rather than break out.
        missingId: {
            id = R.id.ivBaiMusicSwitch;
            ImageView ivBaiMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivBaiMusicSwitch == null) {
                break missingId;
            }

            id = R.id.ivMusicPlaySwitch;
            ImageView ivMusicPlaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicPlaySwitch == null) {
                break missingId;
            }

            id = R.id.ivTimerMusicSwitch;
            ImageView ivTimerMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimerMusicSwitch == null) {
                break missingId;
            }

            id = R.id.tabMusicTitle;
            TabLayout tabMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabMusicTitle == null) {
                break missingId;
            }

            // viewPage is checked last, so it is reported only when the four earlier views were
            // all found.
            id = R.id.viewPage;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // Reached only with all five views non-null; a non-LinearLayout root fails this cast.
            return new ActivityHomeMusicBinding((LinearLayout) rootView, ivBaiMusicSwitch,
                    ivMusicPlaySwitch, ivTimerMusicSwitch, tabMusicTitle, viewPage);
        }
        // For example, if the three image views exist but tabMusicTitle does not, id is
        // R.id.tabMusicTitle and the exception text ends with its package:id/tabMusicTitle name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
