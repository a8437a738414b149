/*
 * Gives the views of activity_location typed, non-null fields so callers skip findViewById. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up every required
 * child by id and either returns a binding or throws, naming the first id it could not find. An
 * instance keeps only these final references and never looks them up again.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.activity_location: the back image, the search box with its button, the
 * located-city line and the grid of preset cities.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout, so a layout with any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddBreak;

  @NonNull
  public final RecyclerView rvCityList;

  /**
   * A plain EditText despite the name; callers read its text, which a SearchView
   * does not offer.
   */
  @NonNull
  public final EditText svQuery;

  @NonNull
  public final TextView tvCityNew;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSuosou;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddBreak,
      @NonNull RecyclerView rvCityList, @NonNull EditText svQuery, @NonNull TextView tvCityNew,
      @NonNull TextView tvLocation, @NonNull TextView tvSuosou) {
    this.rootView = rootView;
    this.ivAddBreak = ivAddBreak;
    this.rvCityList = rvCityList;
    this.svQuery = svQuery;
    this.tvCityNew = tvCityNew;
    this.tvLocation = tvLocation;
    this.tvSuosou = tvSuosou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // With attachToParent true the caller must pass a parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAddBreak;
      ImageView ivAddBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBreak == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.svQuery;
      EditText svQuery = ViewBindings.findChildViewById(rootView, id);
      if (svQuery == null) {
        break missingId;
      }

      id = R.id.tvCityNew;
      TextView tvCityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNew == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSuosou;
      TextView tvSuosou = ViewBindings.findChildViewById(rootView, id);
      if (tvSuosou == null) {
        break missingId;
      }

      return new ActivityLocationBinding((LinearLayout) rootView, ivAddBreak, rvCityList, svQuery,
          tvCityNew, tvLocation, tvSuosou);
    }
    // For a missing svQuery, id still holds R.id.svQuery, and getResourceName gives its package,
    // type and name, so the message ends in "id/svQuery".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
