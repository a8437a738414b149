/*
 * Gives typed access to the settings list and log-out button of activity_system_set. Inflation
 * goes through the two inflate overloads into bind, which looks up rvSetList and then tvLogOut
 * below the root. The instance is built only if both are found. Otherwise bind throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Typed handles to R.layout.activity_system_set: the settings list and the log-out button.
 */
public final class ActivitySystemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are final and set only by the private constructor, so a binding cannot exist
   * with either one null.
   */
  @NonNull
  public final RecyclerView rvSetList;

  @NonNull
  public final TextView tvLogOut;

  private ActivitySystemSetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSetList,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.rvSetList = rvSetList;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Runs after inflation, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSetBinding bind(@NonNull View rootView) {
    // If both views are missing, only rvSetList is named, because the lookups stop at the first
    // miss.
    int id;
    missingId: {
      id = R.id.rvSetList;
      RecyclerView rvSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetList == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivitySystemSetBinding((LinearLayout) rootView, rvSetList, tvLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
