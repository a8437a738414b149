/*
 * Gives typed access to the views of the item_24weath layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up the four
 * required children by id and builds the binding only when all are found. bind may also be called
 * on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class Item24weathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem24Type;

  @NonNull
  public final TextView tvItem24TianqiType;

  @NonNull
  public final TextView tvItem24Time;

  @NonNull
  public final TextView tvItem24WenDu;

  /**
   * Private, so bind is the only way to get an instance and every field is known to be non-null.
   */
  private Item24weathBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem24Type,
      @NonNull TextView tvItem24TianqiType, @NonNull TextView tvItem24Time,
      @NonNull TextView tvItem24WenDu) {
    this.rootView = rootView;
    this.ivItem24Type = ivItem24Type;
    this.tvItem24TianqiType = tvItem24TianqiType;
    this.tvItem24Time = tvItem24Time;
    this.tvItem24WenDu = tvItem24WenDu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item24weathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item24weathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can make layout params for the root. Attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_24weath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24weathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing child.
    // If ivItem24Type is found but tvItem24TianqiType is not, the error names tvItem24TianqiType
    // and the remaining ids go unchecked.
    missingId: {
      id = R.id.ivItem24Type;
      ImageView ivItem24Type = ViewBindings.findChildViewById(rootView, id);
      if (ivItem24Type == null) {
        break missingId;
      }

      id = R.id.tvItem24TianqiType;
      TextView tvItem24TianqiType = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24TianqiType == null) {
        break missingId;
      }

      id = R.id.tvItem24Time;
      TextView tvItem24Time = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24Time == null) {
        break missingId;
      }

      id = R.id.tvItem24WenDu;
      TextView tvItem24WenDu = ViewBindings.findChildViewById(rootView, id);
      if (tvItem24WenDu == null) {
        break missingId;
      }

      return new Item24weathBinding((LinearLayout) rootView, ivItem24Type, tvItem24TianqiType,
          tvItem24Time, tvItem24WenDu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
