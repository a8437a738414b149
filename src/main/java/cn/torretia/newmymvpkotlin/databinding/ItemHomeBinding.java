/*
 * Exposes the ImageView and TextView of the item_home layout, under its LinearLayout root, as
 * typed fields. inflate creates the tree and delegates to bind, which resolves tabImage then
 * tabText and builds the binding only if both exist.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabText;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root rather than the
    // parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tabImage is missing, id stays at tabImage and tabText is never looked up. The thrown
    // NullPointerException then carries the resource name of tabImage.
    missingId: {
      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, tabImage, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
