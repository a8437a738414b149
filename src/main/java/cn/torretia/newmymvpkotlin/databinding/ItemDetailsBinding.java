/*
 * Holds the three TextViews of the item_details layout together with its LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads or bind an existing view.
 * Both paths end in bind, which checks the three ids in order and throws on the first that is
 * absent.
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

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLabel;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLabel,
      @NonNull TextView tvTimeInterval, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.tvItemLabel = tvItemLabel;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here. It affects only the layout params given to the root, because
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block lets any failed lookup jump straight past the return to the shared error
    // path. For example, a layout lacking tvTimeLong passes the first two checks, then breaks with
    // id set to tvTimeLong.
    missingId: {
      id = R.id.tvItemLabel;
      TextView tvItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeInterval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvTimeLong;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      return new ItemDetailsBinding((LinearLayout) rootView, tvItemLabel, tvTimeInterval,
          tvTimeLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
