/*
 * Holds typed references to the views of the activity_time_source layout so callers can reach them
 * without repeated id lookups. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind finds each required child by id and either returns a fully populated instance
 * or throws, naming the first view it could not find. getRoot returns the top LinearLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityTimeSourceBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * root must be one or the cast fails.
   */
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeCalibration;

  @NonNull
  public final TextView tvTimeDelay;

  @NonNull
  public final ImageView tvTimeJia;

  @NonNull
  public final ImageView tvTimeJian;

  @NonNull
  public final RecyclerView tvTimeSourceList;

  @NonNull
  public final TextView tvYanChiSet;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTimeSourceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tvTimeCalibration, @NonNull TextView tvTimeDelay,
      @NonNull ImageView tvTimeJia, @NonNull ImageView tvTimeJian,
      @NonNull RecyclerView tvTimeSourceList, @NonNull TextView tvYanChiSet) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTimeCalibration = tvTimeCalibration;
    this.tvTimeDelay = tvTimeDelay;
    this.tvTimeJia = tvTimeJia;
    this.tvTimeJian = tvTimeJian;
    this.tvTimeSourceList = tvTimeSourceList;
    this.tvYanChiSet = tvYanChiSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: a null lookup breaks out past the return, leaving id holding that view's id.
    // Views are checked in a fixed order, so if both tvTimeJia and tvYanChiSet are absent, only
    // tvTimeJia is reported.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTimeCalibration;
      TextView tvTimeCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCalibration == null) {
        break missingId;
      }

      id = R.id.tvTimeDelay;
      TextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelay == null) {
        break missingId;
      }

      id = R.id.tvTimeJia;
      ImageView tvTimeJia = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJia == null) {
        break missingId;
      }

      id = R.id.tvTimeJian;
      ImageView tvTimeJian = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJian == null) {
        break missingId;
      }

      id = R.id.tvTimeSourceList;
      RecyclerView tvTimeSourceList = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSourceList == null) {
        break missingId;
      }

      id = R.id.tvYanChiSet;
      TextView tvYanChiSet = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChiSet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityTimeSourceBinding((LinearLayout) rootView, seekBar, tvTimeCalibration,
          tvTimeDelay, tvTimeJia, tvTimeJian, tvTimeSourceList, tvYanChiSet);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example ending in id/seekBar when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
