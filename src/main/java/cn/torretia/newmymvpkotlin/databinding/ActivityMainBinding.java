/*
 * Gives the banner container, tab strip and pager of activity_main typed final fields. inflate
 * builds the tree unattached and passes its root to bind. bind resolves the three children by id
 * in field order and throws, naming the first one missing; otherwise it wraps them with the root
 * in a new instance.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds R.layout.activity_main: the banner container, a Material TabLayout and the ViewPager2
 * that holds the five pages, all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child separate from the root, found under R.id.llBanner.
   */
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpViewPage;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBanner,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpViewPage) {
    this.rootView = rootView;
    this.llBanner = llBanner;
    this.tabLayout = tabLayout;
    this.vpViewPage = vpViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens only after inflation and needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // If several views are missing, only the first in field order is named.
    int id;
    missingId: {
      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpViewPage;
      ViewPager2 vpViewPage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, llBanner, tabLayout, vpViewPage);
    }
    // If tabLayout is absent, id still holds R.id.tabLayout and the message ends in
    // "id/tabLayout"; vpViewPage is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
