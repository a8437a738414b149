/*
 * Gives typed access to the six children of the item_livingindex layout under a ConstraintLayout
 * root: one ImageView, three TextViews and two plain Views. inflate builds the tree and passes it
 * to bind, which looks up all six ids in field order and constructs the binding only when none is
 * missing. A caller holding an already inflated view can call bind directly.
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

public final class ItemLivingindexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIndex;

  @NonNull
  public final TextView ivItemIndexTitle;

  @NonNull
  public final TextView tvItemToast;

  @NonNull
  public final TextView tvShuoMing;

  /**
   * Typed as a plain View, so bind only requires some view with this id to exist, whatever its
   * class.
   */
  @NonNull
  public final View viewbgnew;

  @NonNull
  public final View viewbgnew1;

  private ItemLivingindexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemIndex,
      @NonNull TextView ivItemIndexTitle, @NonNull TextView tvItemToast,
      @NonNull TextView tvShuoMing, @NonNull View viewbgnew, @NonNull View viewbgnew1) {
    this.rootView = rootView;
    this.ivItemIndex = ivItemIndex;
    this.ivItemIndexTitle = ivItemIndexTitle;
    this.tvItemToast = tvItemToast;
    this.tvShuoMing = tvShuoMing;
    this.viewbgnew = viewbgnew;
    this.viewbgnew1 = viewbgnew1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_livingindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingindexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: the first absent id in this sequence is reported. If
    // viewbgnew and viewbgnew1 are both missing, only viewbgnew is named, since the block breaks
    // before looking up viewbgnew1.
    missingId: {
      id = R.id.ivItemIndex;
      ImageView ivItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndex == null) {
        break missingId;
      }

      id = R.id.ivItemIndexTitle;
      TextView ivItemIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvItemToast;
      TextView tvItemToast = ViewBindings.findChildViewById(rootView, id);
      if (tvItemToast == null) {
        break missingId;
      }

      id = R.id.tvShuoMing;
      TextView tvShuoMing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMing == null) {
        break missingId;
      }

      id = R.id.viewbgnew;
      View viewbgnew = ViewBindings.findChildViewById(rootView, id);
      if (viewbgnew == null) {
        break missingId;
      }

      id = R.id.viewbgnew1;
      View viewbgnew1 = ViewBindings.findChildViewById(rootView, id);
      if (viewbgnew1 == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the root to be a ConstraintLayout or a
      // subclass.
      return new ItemLivingindexBinding((ConstraintLayout) rootView, ivItemIndex, ivItemIndexTitle,
          tvItemToast, tvShuoMing, viewbgnew, viewbgnew1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
