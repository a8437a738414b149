/*
 * Wraps the item_text15 layout, whose LinearLayout root holds one TextView, tvItemText15. Each
 * inflate overload hands its root to bind. bind makes the only lookup and either builds the
 * binding or throws a NullPointerException naming the id.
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

public final class ItemText15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemText15;

  private ItemText15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItemText15) {
    this.rootView = rootView;
    this.tvItemText15 = tvItemText15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText15Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root even when a parent is given;
    // attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_text15, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvItemText15;
      TextView tvItemText15 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText15 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemText15Binding((LinearLayout) rootView, tvItemText15);
    }
    // Only one id is tried, so a failure here always names tvItemText15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
