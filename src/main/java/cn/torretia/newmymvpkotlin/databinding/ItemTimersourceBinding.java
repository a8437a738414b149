/*
 * Binds the item_timersource layout, a ConstraintLayout root with an ImageView and three
 * TextViews, to final fields. Every inflate path ends in bind, which looks the four views up in a
 * fixed order and stops at the first one that is absent. The private constructor therefore only
 * ever receives four non-null views, and getRoot returns the ConstraintLayout typed as such.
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

public final class ItemTimersourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvYanChi;

  private ItemTimersourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle,
      @NonNull TextView tvYanChi) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvYanChi = tvYanChi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no container layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this root instead of the parent, while the parent still
    // provides layout params; attaching is done just below.
    View root = inflater.inflate(R.layout.item_timersource, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimersourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both tvItemTime and tvYanChi are
      // missing, the check stops at tvItemTime, and tvYanChi is never tried.
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvYanChi;
      TextView tvYanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChi == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemTimersourceBinding((ConstraintLayout) rootView, ivItemImage, tvItemTime,
          tvItemTitle, tvYanChi);
    }
    // id holds the first failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
