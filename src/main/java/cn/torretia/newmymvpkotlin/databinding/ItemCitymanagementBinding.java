/*
 * Binds the item_citymanagement layout, whose root is a ConstraintLayout, to four typed view
 * fields. The static factories are the only way to obtain an instance. inflate builds the tree and
 * forwards the root to bind, which resolves every child by id, fails on the first missing one and
 * otherwise hands all of them to the private constructor.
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

public final class ItemCitymanagementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final TextView tvItemCity;

  @NonNull
  public final TextView tvItemTiqanqiType;

  @NonNull
  public final TextView tvItemWenDu;

  private ItemCitymanagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemDelete, @NonNull TextView tvItemCity,
      @NonNull TextView tvItemTiqanqiType, @NonNull TextView tvItemWenDu) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.tvItemCity = tvItemCity;
    this.tvItemTiqanqiType = tvItemTiqanqiType;
    this.tvItemWenDu = tvItemWenDu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root has no container-supplied layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_citymanagement, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitymanagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivItemDelete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.tvItemCity;
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      id = R.id.tvItemTiqanqiType;
      TextView tvItemTiqanqiType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTiqanqiType == null) {
        break missingId;
      }

      id = R.id.tvItemWenDu;
      TextView tvItemWenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWenDu == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemCitymanagementBinding((ConstraintLayout) rootView, ivItemDelete, tvItemCity,
          tvItemTiqanqiType, tvItemWenDu);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the name of the missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
