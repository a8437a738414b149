/*
 * Holds the views of the item_statistics4 layout: a LinearLayout root with an ImageView and two
 * TextViews. Both inflate overloads finish in bind, which looks up each child by id and throws
 * before construction if one is absent. A returned binding therefore always has all three
 * references set.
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

public final class ItemStatistics4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv4Image;

  @NonNull
  public final TextView tv4Title;

  @NonNull
  public final TextView tv4Toast;

  private ItemStatistics4Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv4Image,
      @NonNull TextView tv4Title, @NonNull TextView tv4Toast) {
    this.rootView = rootView;
    this.iv4Image = iv4Image;
    this.tv4Title = tv4Title;
    this.tv4Toast = tv4Toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatistics4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatistics4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes inflate return the new root rather than
    // the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_statistics4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatistics4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv4Image;
      ImageView iv4Image = ViewBindings.findChildViewById(rootView, id);
      if (iv4Image == null) {
        break missingId;
      }

      id = R.id.tv4Title;
      TextView tv4Title = ViewBindings.findChildViewById(rootView, id);
      if (tv4Title == null) {
        break missingId;
      }

      id = R.id.tv4Toast;
      TextView tv4Toast = ViewBindings.findChildViewById(rootView, id);
      if (tv4Toast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStatistics4Binding((LinearLayout) rootView, iv4Image, tv4Title, tv4Toast);
    }
    // id still holds the lookup that failed. For example, if the image is found but the title is
    // not, the message names tv4Title and tv4Toast is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
