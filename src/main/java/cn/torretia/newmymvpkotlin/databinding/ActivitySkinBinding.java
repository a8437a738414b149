/*
 * Gives typed access to the RecyclerView in activity_skin. Both inflate overloads funnel into
 * bind, which finds rvSkinList below the given root and casts the root to LinearLayout. If the
 * list is absent, bind fails with NullPointerException.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.activity_skin, whose only required child is the skin grid.
 */
public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind never returns an instance with it null.
   */
  @NonNull
  public final RecyclerView rvSkinList;

  private ActivitySkinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSkinList) {
    this.rootView = rootView;
    this.rvSkinList = rvSkinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the generated form: inflate unattached, then add to parent if asked.
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // The single lookup either succeeds or reports rvSkinList as missing.
    int id;
    missingId: {
      id = R.id.rvSkinList;
      RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a LinearLayout, even though
      // the list was found.
      return new ActivitySkinBinding((LinearLayout) rootView, rvSkinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
