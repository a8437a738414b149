/*
 * Binds the fragment_focus_on layout: a LinearLayout root with three ImageViews, ivBaiMusic,
 * ivClock and ivStatistics. Inflation goes through inflate into bind, which looks all three up by
 * id. It returns an instance only when every one is present; otherwise it throws with the missing
 * id's name.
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

import cn.torretia.newmymvpkotlin.R;

public final class FragmentFocusOnBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaiMusic;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivStatistics;

  /**
   * Only bind calls this, after each image view has been found, so the fields are never null.
   */
  private FragmentFocusOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaiMusic,
      @NonNull ImageView ivClock, @NonNull ImageView ivStatistics) {
    this.rootView = rootView;
    this.ivBaiMusic = ivBaiMusic;
    this.ivClock = ivClock;
    this.ivStatistics = ivStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. The root is attached
    // only through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusOnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run ivBaiMusic, ivClock, ivStatistics. For example, if ivClock is missing, the break
    // leaves id at R.id.ivClock and ivStatistics is never looked up.
    missingId: {
      id = R.id.ivBaiMusic;
      ImageView ivBaiMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBaiMusic == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout.
      return new FragmentFocusOnBinding((LinearLayout) rootView, ivBaiMusic, ivClock, ivStatistics);
    }
    // The name lookup runs only on the failure path, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
