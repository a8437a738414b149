/*
 * Wraps the item_multiday layout, a LinearLayout root holding one ImageView and three TextViews,
 * exposed as final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind must find every child before the private constructor is used, so a binding with a missing
 * view is never returned.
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

public final class ItemMultidayBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose covariant return type saves callers a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTianqi;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemWeek;

  @NonNull
  public final TextView tvTianQiTypeText;

  private ItemMultidayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemTianqi,
      @NonNull TextView tvItemDay, @NonNull TextView tvItemWeek,
      @NonNull TextView tvTianQiTypeText) {
    this.rootView = rootView;
    this.ivItemTianqi = ivItemTianqi;
    this.tvItemDay = tvItemDay;
    this.tvItemWeek = tvItemWeek;
    this.tvTianQiTypeText = tvTianQiTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the item's layout params be resolved against
    // the parent. It also makes inflate return the item root.
    View root = inflater.inflate(R.layout.item_multiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultidayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the failing child. A layout
    // missing only tvItemWeek breaks on the third check, and the message names tvItemWeek.
    missingId: {
      id = R.id.ivItemTianqi;
      ImageView ivItemTianqi = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTianqi == null) {
        break missingId;
      }

      id = R.id.tvItemDay;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tvItemWeek;
      TextView tvItemWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeek == null) {
        break missingId;
      }

      id = R.id.tvTianQiTypeText;
      TextView tvTianQiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTianQiTypeText == null) {
        break missingId;
      }

      return new ItemMultidayBinding((LinearLayout) rootView, ivItemTianqi, tvItemDay, tvItemWeek,
          tvTianQiTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
