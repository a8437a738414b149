/*
 * Binds the dialog_xf layout, whose LinearLayout root holds two TextViews, tvGoViXf and tvXfBreak.
 * bind resolves both by id and refuses to build a partial binding.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogXfBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoViXf;

  @NonNull
  public final TextView tvXfBreak;

  private DialogXfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoViXf,
      @NonNull TextView tvXfBreak) {
    this.rootView = rootView;
    this.tvGoViXf = tvGoViXf;
    this.tvXfBreak = tvXfBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is tvGoViXf then tvXfBreak; a break after either leaves id on the missing view
    // for the message below.
    missingId: {
      id = R.id.tvGoViXf;
      TextView tvGoViXf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoViXf == null) {
        break missingId;
      }

      id = R.id.tvXfBreak;
      TextView tvXfBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvXfBreak == null) {
        break missingId;
      }

      return new DialogXfBinding((LinearLayout) rootView, tvGoViXf, tvXfBreak);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
    // resources, and that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
