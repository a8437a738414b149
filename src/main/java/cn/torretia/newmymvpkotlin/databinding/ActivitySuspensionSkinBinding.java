/*
 * Gives typed access to the RecyclerView in activity_suspension_skin. The inflate overloads
 * inflate the layout and call bind, which requires rvXfSkinList below the root and a LinearLayout
 * root. A missing list ends in a NullPointerException naming its id.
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
 * Binds R.layout.activity_suspension_skin, a LinearLayout holding the float-window skin grid.
 */
public final class ActivitySuspensionSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction and never reassigned, so callers need no null check.
   */
  @NonNull
  public final RecyclerView rvXfSkinList;

  private ActivitySuspensionSkinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvXfSkinList) {
    this.rootView = rootView;
    this.rvXfSkinList = rvXfSkinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspensionSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspensionSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the generated form: inflate unattached, then add to parent if asked.
    View root = inflater.inflate(R.layout.activity_suspension_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspensionSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvXfSkinList;
      RecyclerView rvXfSkinList = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the root's children, not the root itself, so a root that alone
      // carries this id does not count as found.
      if (rvXfSkinList == null) {
        break missingId;
      }

      return new ActivitySuspensionSkinBinding((LinearLayout) rootView, rvXfSkinList);
    }
    // Builds the message from the id's resource name, so the failure names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
