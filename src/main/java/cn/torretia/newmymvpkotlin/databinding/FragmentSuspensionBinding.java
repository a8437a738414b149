/*
 * Binds the fragment_suspension layout to its LinearLayout root and six required children: two
 * LinearLayouts and four TextViews. Either inflate method produces the root and hands it to bind.
 * bind searches for each child by ID in declared order and constructs the binding only when all
 * six exist. A missing child aborts with a NullPointerException naming its resource ID, so every
 * public field of a built instance is non-null.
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

public final class FragmentSuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeSource;

  @NonNull
  public final LinearLayout llXFSkin;

  @NonNull
  public final TextView tvStartSuspension;

  @NonNull
  public final TextView tvSuspensionTime;

  @NonNull
  public final TextView tvTimeSource;

  @NonNull
  public final TextView tvTimeSourceDelay;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private FragmentSuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeSource, @NonNull LinearLayout llXFSkin,
      @NonNull TextView tvStartSuspension, @NonNull TextView tvSuspensionTime,
      @NonNull TextView tvTimeSource, @NonNull TextView tvTimeSourceDelay) {
    this.rootView = rootView;
    this.llTimeSource = llTimeSource;
    this.llXFSkin = llXFSkin;
    this.tvStartSuspension = tvStartSuspension;
    this.tvSuspensionTime = tvSuspensionTime;
    this.tvTimeSource = tvTimeSource;
    this.tvTimeSourceDelay = tvTimeSourceDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root; when
    // attachToParent is true, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // On a miss, control leaves this block and reaches the throw with id still set to the ID just
    // searched; e.g. if llXFSkin and tvTimeSource are both absent, llXFSkin is reported because it
    // is checked second and tvTimeSource fifth.
    missingId: {
      id = R.id.llTimeSource;
      LinearLayout llTimeSource = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSource == null) {
        break missingId;
      }

      id = R.id.llXFSkin;
      LinearLayout llXFSkin = ViewBindings.findChildViewById(rootView, id);
      if (llXFSkin == null) {
        break missingId;
      }

      id = R.id.tvStartSuspension;
      TextView tvStartSuspension = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSuspension == null) {
        break missingId;
      }

      id = R.id.tvSuspensionTime;
      TextView tvSuspensionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspensionTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSource;
      TextView tvTimeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSource == null) {
        break missingId;
      }

      id = R.id.tvTimeSourceDelay;
      TextView tvTimeSourceDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSourceDelay == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSuspensionBinding((LinearLayout) rootView, llTimeSource, llXFSkin,
          tvStartSuspension, tvSuspensionTime, tvTimeSource, tvTimeSourceDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
