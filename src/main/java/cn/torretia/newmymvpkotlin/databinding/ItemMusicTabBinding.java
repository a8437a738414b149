/*
 * Binds the item_music_tab layout, a ConstraintLayout holding a plain View and a TextView, to
 * typed fields. Instances come only from bind, reached directly or through inflate. bind returns
 * one only when both children are found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemMusicTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View tvItemTabBg;

  @NonNull
  public final TextView tvItemTabTitle;

  private ItemMusicTabBinding(@NonNull ConstraintLayout rootView, @NonNull View tvItemTabBg,
      @NonNull TextView tvItemTabTitle) {
    this.rootView = rootView;
    this.tvItemTabBg = tvItemTabBg;
    this.tvItemTabTitle = tvItemTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tvItemTabBg breaks at once with id still set to it. tvItemTabTitle is then never
    // checked, and the error names tvItemTabBg.
    missingId: {
      id = R.id.tvItemTabBg;
      View tvItemTabBg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabBg == null) {
        break missingId;
      }

      id = R.id.tvItemTabTitle;
      TextView tvItemTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTabTitle == null) {
        break missingId;
      }

      return new ItemMusicTabBinding((ConstraintLayout) rootView, tvItemTabBg, tvItemTabTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
