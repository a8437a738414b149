/*
 * Binds the fragment_weather layout to its ScrollView root and seventeen required children. These
 * include two RecyclerViews, a nested ConstraintLayout and LinearLayout, and a MultiDayView from
 * the app's myview package. Both inflate methods feed the inflated root into bind, which searches
 * for each child by ID in declaration order and calls the private constructor only after all
 * seventeen are found. The first ID not found ends the search and is thrown, by resource name, in
 * a NullPointerException, so no instance is ever built with a missing view. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MultiDayView;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivTianQi;

  @NonNull
  public final ConstraintLayout llTianqi;

  @NonNull
  public final LinearLayout llTianqi1;

  @NonNull
  public final RecyclerView rv24List;

  @NonNull
  public final RecyclerView rvSuggestionList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv24Hour;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDayWeek;

  @NonNull
  public final TextView tvForecast;

  /**
   * Typed MultiDayView, not TextView, despite the tv prefix; bind looks it up with that type, so
   * the view in the layout must be a MultiDayView or a subclass of it.
   */
  @NonNull
  public final MultiDayView tvMyMultiDayView;

  @NonNull
  public final TextView tvSetCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTianQiType;

  @NonNull
  public final TextView tvWenCha;

  @NonNull
  public final TextView tvWind;

  /**
   * Private, so the only construction path is bind, after each of the seventeen views has passed
   * its null check.
   */
  private FragmentWeatherBinding(@NonNull ScrollView rootView, @NonNull ImageView ivTianQi,
      @NonNull ConstraintLayout llTianqi, @NonNull LinearLayout llTianqi1,
      @NonNull RecyclerView rv24List, @NonNull RecyclerView rvSuggestionList,
      @NonNull TextView textView, @NonNull TextView tv24Hour, @NonNull TextView tvAirQuality,
      @NonNull TextView tvCity, @NonNull TextView tvDayWeek, @NonNull TextView tvForecast,
      @NonNull MultiDayView tvMyMultiDayView, @NonNull TextView tvSetCity,
      @NonNull TextView tvTemperature, @NonNull TextView tvTianQiType, @NonNull TextView tvWenCha,
      @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.ivTianQi = ivTianQi;
    this.llTianqi = llTianqi;
    this.llTianqi1 = llTianqi1;
    this.rv24List = rv24List;
    this.rvSuggestionList = rvSuggestionList;
    this.textView = textView;
    this.tv24Hour = tv24Hour;
    this.tvAirQuality = tvAirQuality;
    this.tvCity = tvCity;
    this.tvDayWeek = tvDayWeek;
    this.tvForecast = tvForecast;
    this.tvMyMultiDayView = tvMyMultiDayView;
    this.tvSetCity = tvSetCity;
    this.tvTemperature = tvTemperature;
    this.tvTianQiType = tvTianQiType;
    this.tvWenCha = tvWenCha;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the ScrollView root rather
    // than parent, which is what bind must receive; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block straight to the throw, skipping the remaining
    // lookups with id still holding the failing ID; e.g. with rv24List and tvWind both absent,
    // rv24List is reported because it is searched fourth and tvWind is never reached.
    missingId: {
      id = R.id.ivTianQi;
      ImageView ivTianQi = ViewBindings.findChildViewById(rootView, id);
      if (ivTianQi == null) {
        break missingId;
      }

      id = R.id.llTianqi;
      ConstraintLayout llTianqi = ViewBindings.findChildViewById(rootView, id);
      if (llTianqi == null) {
        break missingId;
      }

      id = R.id.llTianqi1;
      LinearLayout llTianqi1 = ViewBindings.findChildViewById(rootView, id);
      if (llTianqi1 == null) {
        break missingId;
      }

      id = R.id.rv24List;
      RecyclerView rv24List = ViewBindings.findChildViewById(rootView, id);
      if (rv24List == null) {
        break missingId;
      }

      id = R.id.rvSuggestionList;
      RecyclerView rvSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv24Hour;
      TextView tv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tv24Hour == null) {
        break missingId;
      }

      id = R.id.tvAirQuality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDayWeek;
      TextView tvDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeek == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvMyMultiDayView;
      // The lookup's result type comes from this assignment, so a view with this ID that is not a
      // MultiDayView fails with ClassCastException instead of returning null.
      MultiDayView tvMyMultiDayView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMultiDayView == null) {
        break missingId;
      }

      id = R.id.tvSetCity;
      TextView tvSetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTianQiType;
      TextView tvTianQiType = ViewBindings.findChildViewById(rootView, id);
      if (tvTianQiType == null) {
        break missingId;
      }

      id = R.id.tvWenCha;
      TextView tvWenCha = ViewBindings.findChildViewById(rootView, id);
      if (tvWenCha == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here even
      // when every child was found.
      return new FragmentWeatherBinding((ScrollView) rootView, ivTianQi, llTianqi, llTianqi1,
          rv24List, rvSuggestionList, textView, tv24Hour, tvAirQuality, tvCity, tvDayWeek,
          tvForecast, tvMyMultiDayView, tvSetCity, tvTemperature, tvTianQiType, tvWenCha, tvWind);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
