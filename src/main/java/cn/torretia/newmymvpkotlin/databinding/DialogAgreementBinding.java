/*
 * Gives typed access to the seven required views of dialog_agreement, rooted in a LinearLayout.
 * Both inflate overloads inflate the layout unattached, optionally add it to parent, and hand the
 * root to bind. bind looks up llOne and llTwo first, then the agreement text and the four buttons
 * in alphabetical order of their ids. It returns the binding only when every lookup succeeds. The
 * first missing view stops the search and is reported by resource name in a NullPointerException.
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
 * Typed handles to the dialog_agreement layout: two panels, the agreement text and the four
 * buttons. tvNo and tvYes sit in llOne, tvSee and tvExit in llTwo.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The panels are bound as LinearLayout; a view of another class under either id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvYes;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull TextView tvAgreementContent, @NonNull TextView tvExit,
      @NonNull TextView tvNo, @NonNull TextView tvSee, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvAgreementContent = tvAgreementContent;
    this.tvExit = tvExit;
    this.tvNo = tvNo;
    this.tvSee = tvSee;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Lookups search inside the panels as well, so buttons are found whichever panel holds them.
    int id;
    missingId: {
      id = R.id.llOne;
      // The panels are looked up before their buttons, so if llOne is missing the message names
      // llOne even when its buttons are gone too.
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so reordering them here would still compile and
      // silently swap the fields. The order must match the constructor's parameters.
      return new DialogAgreementBinding((LinearLayout) rootView, llOne, llTwo, tvAgreementContent,
          tvExit, tvNo, tvSee, tvYes);
    }
    // id holds the id of the failed lookup. When tvSee is the first missing view, for example,
    // tvYes is never searched for and the message names tvSee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
