/*
 * Gives typed access to the four TextViews of dialog_withdraw. Both inflate overloads inflate the
 * layout unattached and pass its root to bind, adding it to parent first when asked. bind looks up
 * tvBreak, tvContent, tvDialogTitle and tvOk in that order and returns a binding once all four are
 * found. Otherwise it throws NullPointerException naming the first missing id.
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

/**
 * Binds R.layout.dialog_withdraw: title, body text and two buttons, all TextViews and all
 * required.
 */
public final class DialogWithdrawBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the same object as the View passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvContent, @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // The lookups stop at the first miss, which is the one named in the exception.
    int id;
    missingId: {
      id = R.id.tvBreak;
      // A view under this id that is not a TextView throws ClassCastException on this assignment,
      // before the null check runs.
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The four TextView arguments must stay in constructor order; a swap compiles and silently
      // misassigns the fields.
      return new DialogWithdrawBinding((LinearLayout) rootView, tvBreak, tvContent, tvDialogTitle,
          tvOk);
    }
    // Reached only after a break, with id set to the failed lookup. If tvDialogTitle is missing,
    // the message names it and tvOk is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
