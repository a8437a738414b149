/*
 * Gives typed access to the seven required views of activity_statistics, rooted in a
 * NestedScrollView. Both inflate overloads inflate the layout unattached and pass its root to
 * bind. bind looks the ids up one at a time in a fixed order, from horizontalScrollView to
 * tvDayRight, and builds the instance only when all seven are found. The first miss ends the
 * search and is reported by resource name in a NullPointerException. Callers then read the public
 * final fields, which never change after construction.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.StatisticsView;

/**
 * Holds the NestedScrollView root of R.layout.activity_statistics: the month header with its two
 * arrows, the calendar grid, the day summary list and the chart in its horizontal scroller.
 */
public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so scroll calls on it need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed to StatisticsView, so the layout must declare that class under this id.
   */
  @NonNull
  public final StatisticsView myStatisticsView;

  /**
   * rvCalendarList and rvDayList are both RecyclerViews; only the ids they were looked up by tell
   * them apart.
   */
  @NonNull
  public final RecyclerView rvCalendarList;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayRight;

  private ActivityStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull StatisticsView myStatisticsView,
      @NonNull RecyclerView rvCalendarList, @NonNull RecyclerView rvDayList,
      @NonNull TextView tvDay, @NonNull TextView tvDayLeft, @NonNull TextView tvDayRight) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.myStatisticsView = myStatisticsView;
    this.rvCalendarList = rvCalendarList;
    this.rvDayList = rvDayList;
    this.tvDay = tvDay;
    this.tvDayLeft = tvDayLeft;
    this.tvDayRight = tvDayRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Lookups search the whole tree below the root, so the chart inside the scroller is found
    // too.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.myStatisticsView;
      // If a view with this id exists but is not a StatisticsView, this assignment throws
      // ClassCastException rather than reaching the NullPointerException below.
      StatisticsView myStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (myStatisticsView == null) {
        break missingId;
      }

      id = R.id.rvCalendarList;
      RecyclerView rvCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarList == null) {
        break missingId;
      }

      id = R.id.rvDayList;
      RecyclerView rvDayList = ViewBindings.findChildViewById(rootView, id);
      if (rvDayList == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvDayRight;
      TextView tvDayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRight == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a NestedScrollView.
      return new ActivityStatisticsBinding((NestedScrollView) rootView, horizontalScrollView,
          myStatisticsView, rvCalendarList, rvDayList, tvDay, tvDayLeft, tvDayRight);
    }
    // id still holds the last id tried, which is the missing one. For example, if tvDay is absent,
    // tvDayLeft and tvDayRight are never looked up and the message names tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
