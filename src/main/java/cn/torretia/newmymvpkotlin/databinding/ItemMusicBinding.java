/*
 * Exposes the views of the item_music layout, an ImageView, a CheckBox and a TextView inside a
 * LinearLayout, as typed fields. bind resolves them in that order and throws on the first absent
 * id. The two inflate overloads only create the tree and then defer to bind.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicVip;

  /**
   * Declared as CheckBox, so the view with this id must be a CheckBox or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox sbView;

  @NonNull
  public final TextView tvMusicTitle;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicVip,
      @NonNull CheckBox sbView, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicVip = ivMusicVip;
    this.sbView = sbView;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is deferred so that inflate returns the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivMusicVip;
      ImageView ivMusicVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVip == null) {
        break missingId;
      }

      id = R.id.sbView;
      CheckBox sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ItemMusicBinding((LinearLayout) rootView, ivMusicVip, sbView, tvMusicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
