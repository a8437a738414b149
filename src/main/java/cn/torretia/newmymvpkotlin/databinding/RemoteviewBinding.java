package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.remoteview, whose root is itself the TextView tvSuspensionTimeXf. The view
 * has no parent, so it can be handed to the window manager as is.
 */
public final class RemoteviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSuspensionTimeXf;

  private RemoteviewBinding(@NonNull TextView rootView, @NonNull TextView tvSuspensionTimeXf) {
    this.rootView = rootView;
    this.tvSuspensionTimeXf = tvSuspensionTimeXf;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the TextView and has no parent.
    View root = inflater.inflate(R.layout.remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteviewBinding bind(@NonNull View rootView) {
    // The id sits on the root, so there is no child to look up: the root is the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSuspensionTimeXf = (TextView) rootView;

    return new RemoteviewBinding((TextView) rootView, tvSuspensionTimeXf);
  }
}
