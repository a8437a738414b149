/*
 * Binds the fragment_my layout to its ConstraintLayout root and nine required children: three
 * image views, a nested ConstraintLayout llGotoVip, the RecyclerView rvList and four text views.
 * Inflation through either inflate method ends in bind, which searches for each child by ID in
 * declaration order and builds the binding only once all nine are found. The first absent ID stops
 * the search and is reported by resource name in a NullPointerException, so an instance never
 * carries a null reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipImage;

  /**
   * Typed as ConstraintLayout, not LinearLayout; bind looks it up with this type, so a change to
   * this view's class in the layout must be matched here or the lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llGotoVip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvIsLogin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final TextView tvVipToast;

  /**
   * Private, so it is reached only from bind, after every argument has been null-checked.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipImage,
      @NonNull ConstraintLayout llGotoVip, @NonNull RecyclerView rvList,
      @NonNull TextView tvIsLogin, @NonNull TextView tvNickName, @NonNull TextView tvVipText,
      @NonNull TextView tvVipToast) {
    this.rootView = rootView;
    this.ivMyHead = ivMyHead;
    this.ivVipIcon = ivVipIcon;
    this.ivVipImage = ivVipImage;
    this.llGotoVip = llGotoVip;
    this.rvList = rvList;
    this.tvIsLogin = tvIsLogin;
    this.tvNickName = tvNickName;
    this.tvVipText = tvVipText;
    this.tvVipToast = tvVipToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent, when given, only supplies layout params, and attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id left at the failing ID; e.g. if rvList and
    // tvNickName are both missing, rvList is reported because it is searched first.
    missingId: {
      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipImage;
      ImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.llGotoVip;
      ConstraintLayout llGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGotoVip == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvIsLogin;
      TextView tvIsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLogin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVipText;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.tvVipToast;
      TextView tvVipToast = ViewBindings.findChildViewById(rootView, id);
      if (tvVipToast == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException after
      // all children were found.
      return new FragmentMyBinding((ConstraintLayout) rootView, ivMyHead, ivVipIcon, ivVipImage,
          llGotoVip, rvList, tvIsLogin, tvNickName, tvVipText, tvVipToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
