/*
 * Binds the fragment_home layout to typed references for its ConstraintLayout root and fifteen
 * required child views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind directly on a view tree they already hold. bind looks up
 * every child by ID in declaration order and builds an instance only once all lookups succeed.
 * Otherwise it throws, naming the first ID it could not find. Every reference is final and set
 * once in the private constructor, so a built binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTiqnaiqType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSkin;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMaoHao;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTimerHor;

  @NonNull
  public final TextView tvTimerMi;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWenDu;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSet, @NonNull ImageView ivSwitch, @NonNull ImageView ivTiqnaiqType,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llSkin, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWeek, @NonNull TextView tvDay, @NonNull TextView tvMaoHao,
      @NonNull TextView tvSeconds, @NonNull TextView tvTimerHor, @NonNull TextView tvTimerMi,
      @NonNull TextView tvWeek, @NonNull TextView tvWenDu) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.ivSet = ivSet;
    this.ivSwitch = ivSwitch;
    this.ivTiqnaiqType = ivTiqnaiqType;
    this.linearLayout = linearLayout;
    this.llSkin = llSkin;
    this.llTime = llTime;
    this.llWeek = llWeek;
    this.tvDay = tvDay;
    this.tvMaoHao = tvMaoHao;
    this.tvSeconds = tvSeconds;
    this.tvTimerHor = tvTimerHor;
    this.tvTimerMi = tvTimerMi;
    this.tvWeek = tvWeek;
    this.tvWenDu = tvWenDu;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent instead of the layout's own root, and bind would then search and cast the
    // wrong view; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A lookup miss breaks out of this labeled block, skipping the remaining lookups and the
    // constructor, and falls through to the throw below.
    missingId: {
      // The ID is stored in id before its lookup, so whichever lookup fails leaves its own ID
      // there for the error message; e.g. if both ivSet and tvDay are absent, ivSet is checked
      // first and is the one reported.
      id = R.id.ivMusic;
      // findChildViewById returns null when no view below rootView has this ID, which is the case
      // each of these checks catches.
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTiqnaiqType;
      ImageView ivTiqnaiqType = ViewBindings.findChildViewById(rootView, id);
      if (ivTiqnaiqType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSkin;
      LinearLayout llSkin = ViewBindings.findChildViewById(rootView, id);
      if (llSkin == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMaoHao;
      TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimerHor;
      TextView tvTimerHor = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHor == null) {
        break missingId;
      }

      id = R.id.tvTimerMi;
      TextView tvTimerMi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMi == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWenDu;
      TextView tvWenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvWenDu == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a tree whose root is another type fails here with a
      // ClassCastException even though every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivMusic, ivSet, ivSwitch,
          ivTiqnaiqType, linearLayout, llSkin, llTime, llWeek, tvDay, tvMaoHao, tvSeconds,
          tvTimerHor, tvTimerMi, tvWeek, tvWenDu);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
