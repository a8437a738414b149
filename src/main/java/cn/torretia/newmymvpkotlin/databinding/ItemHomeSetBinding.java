/*
 * Binds the item_home_set layout to an ImageView and a TextView below a LinearLayout root. bind is
 * the core: both inflate overloads end there. It either returns a binding with both views present
 * or throws, naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemHomeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSetSwitch;

  @NonNull
  public final TextView tvItemSetTitle;

  /**
   * No checks are needed here because bind has already rejected any null view.
   */
  private ItemHomeSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemSetSwitch,
      @NonNull TextView tvItemSetTitle) {
    this.rootView = rootView;
    this.ivItemSetSwitch = ivItemSetSwitch;
    this.tvItemSetTitle = tvItemSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivItemSetSwitch;
      ImageView ivItemSetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSetSwitch == null) {
        break missingId;
      }

      id = R.id.tvItemSetTitle;
      TextView tvItemSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSetTitle == null) {
        break missingId;
      }

      return new ItemHomeSetBinding((LinearLayout) rootView, ivItemSetSwitch, tvItemSetTitle);
    }
    // Reached only through a break. getResourceName resolves the integer id to its resource name,
    // so a missing ivItemSetSwitch is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
