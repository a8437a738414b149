/*
 * Binds the item_suggestion layout, a LinearLayout root holding an image and a title, to typed
 * fields. Inflating and binding an existing view both go through bind. bind checks the two ids in
 * order and reaches the private constructor only once both are found, so the public fields are
 * never null on a returned object.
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

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIndexImage;

  @NonNull
  public final TextView tvItemIndexTitle;

  private ItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIndexImage, @NonNull TextView tvItemIndexTitle) {
    this.rootView = rootView;
    this.ivItemIndexImage = ivItemIndexImage;
    this.tvItemIndexTitle = tvItemIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. The false flag keeps
    // inflate returning the root itself, and the add happens separately below.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivItemIndexImage;
      ImageView ivItemIndexImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexImage == null) {
        break missingId;
      }

      id = R.id.tvItemIndexTitle;
      TextView tvItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndexTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the cast requires the root to be a
      // LinearLayout.
      return new ItemSuggestionBinding((LinearLayout) rootView, ivItemIndexImage,
          tvItemIndexTitle);
    }
    // If ivItemIndexImage is missing, the title is never looked up and the message names
    // ivItemIndexImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
