/*
 * Gives typed access to the ImageView and TextView of the item_skin layout under a
 * ConstraintLayout root. Both inflate overloads turn the layout resource into views and hand the
 * root to bind. bind looks up the two ids and either builds the binding or throws, naming the one
 * it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemState;

  @NonNull
  public final TextView tvItemSkin;

  /**
   * Only bind calls this, after its null checks, so both fields are non-null.
   */
  private ItemSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemState,
      @NonNull TextView tvItemSkin) {
    this.rootView = rootView;
    this.ivItemState = ivItemState;
    this.tvItemSkin = tvItemSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a root where ivItemState exists but tvItemSkin does not passes the first check
    // and breaks with id set to tvItemSkin.
    missingId: {
      id = R.id.ivItemState;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      id = R.id.tvItemSkin;
      TextView tvItemSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSkin == null) {
        break missingId;
      }

      return new ItemSkinBinding((ConstraintLayout) rootView, ivItemState, tvItemSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
