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
 * Typed handles to R.layout.activity_about: the version line, the filing line and the two
 * agreement links, all TextViews and all required.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeiAnCode;

  @NonNull
  public final TextView tvPrivateUrl;

  @NonNull
  public final TextView tvServerCode;

  @NonNull
  public final TextView tvUserUrl;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBeiAnCode,
      @NonNull TextView tvPrivateUrl, @NonNull TextView tvServerCode, @NonNull TextView tvUserUrl) {
    this.rootView = rootView;
    this.tvBeiAnCode = tvBeiAnCode;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvServerCode = tvServerCode;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Views are looked up in field order and the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvBeiAnCode;
      TextView tvBeiAnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAnCode == null) {
        break missingId;
      }

      id = R.id.tvPrivateUrl;
      TextView tvPrivateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tvServerCode;
      TextView tvServerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServerCode == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, tvBeiAnCode, tvPrivateUrl,
          tvServerCode, tvUserUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
