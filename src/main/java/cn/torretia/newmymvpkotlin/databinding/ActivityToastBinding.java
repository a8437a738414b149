/*
 * Wraps the activity_toast layout, whose root has no child views referenced by id, so the binding
 * holds only the root LinearLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToastBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below,
    // which fails unless the root is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityToastBinding((LinearLayout) rootView);
  }
}
