/*
 * Collects typed references to the eighteen id-bearing views of the activity_vip layout under a
 * ConstraintLayout root, including three check boxes and a MyTitleLinearLayout. Inflation goes
 * through one of the inflate overloads into bind, which resolves each view by id in declaration
 * order. An instance exists only if every lookup succeeds; otherwise bind throws, naming the first
 * absent id. Field names follow the layout ids, so some prefixes do not match the widget type.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here and getRoot returns that type, so bind's cast fails for a
   * layout whose top element differs.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBottom;

  /**
   * Despite its iv prefix this field is a TextView. The declared type must match the widget in the
   * layout, because the lookup result is assigned to this type and a mismatch fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivVipBottom2;

  @NonNull
  public final MyTitleLinearLayout myTitleLinearLayout;

  @NonNull
  public final TextView tvAliPayTitle;

  @NonNull
  public final TextView tvHuiYuan;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvVipBottom1;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipTitle1;

  /**
   * tvVipUrl is a LinearLayout, not a TextView, so it has no setText of its own.
   */
  @NonNull
  public final LinearLayout tvVipUrl;

  @NonNull
  public final TextView tvWXPayTitle;

  /**
   * Receives every view already resolved by bind; keeping this private preserves the non-null
   * guarantee of the public fields.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbChoose, @NonNull CheckBox cbWxPay, @NonNull ImageView ivHead,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBottom, @NonNull TextView ivVipBottom2,
      @NonNull MyTitleLinearLayout myTitleLinearLayout, @NonNull TextView tvAliPayTitle,
      @NonNull TextView tvHuiYuan, @NonNull TextView tvNickName, @NonNull TextView tvPayOk,
      @NonNull TextView tvPayType, @NonNull TextView tvVipBottom1, @NonNull TextView tvVipTitle,
      @NonNull TextView tvVipTitle1, @NonNull LinearLayout tvVipUrl, @NonNull TextView tvWXPayTitle) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbChoose = cbChoose;
    this.cbWxPay = cbWxPay;
    this.ivHead = ivHead;
    this.ivVipBg = ivVipBg;
    this.ivVipBottom = ivVipBottom;
    this.ivVipBottom2 = ivVipBottom2;
    this.myTitleLinearLayout = myTitleLinearLayout;
    this.tvAliPayTitle = tvAliPayTitle;
    this.tvHuiYuan = tvHuiYuan;
    this.tvNickName = tvNickName;
    this.tvPayOk = tvPayOk;
    this.tvPayType = tvPayType;
    this.tvVipBottom1 = tvVipBottom1;
    this.tvVipTitle = tvVipTitle;
    this.tvVipTitle1 = tvVipTitle1;
    this.tvVipUrl = tvVipUrl;
    this.tvWXPayTitle = tvWXPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not created from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater here. When the caller asks to attach, the root is
    // added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup the break skips the constructor call, and id still holds that
    // view's id. With eighteen checks, only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.cbAliPay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.cbWxPay;
      CheckBox cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ivVipBottom;
      ImageView ivVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottom == null) {
        break missingId;
      }

      id = R.id.ivVipBottom2;
      // The typed assignment inserts a cast, so if the layout's ivVipBottom2 is not a TextView
      // this line throws ClassCastException rather than breaking out.
      TextView ivVipBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBottom2 == null) {
        break missingId;
      }

      id = R.id.myTitleLinearLayout;
      // The custom MyTitleLinearLayout is resolved by id like the platform widgets; a different
      // class under this id in the layout would fail the cast here.
      MyTitleLinearLayout myTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvAliPayTitle;
      TextView tvAliPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayTitle == null) {
        break missingId;
      }

      id = R.id.tvHuiYuan;
      TextView tvHuiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiYuan == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPayOk;
      TextView tvPayOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOk == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvVipBottom1;
      TextView tvVipBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBottom1 == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTitle1;
      TextView tvVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle1 == null) {
        break missingId;
      }

      id = R.id.tvVipUrl;
      LinearLayout tvVipUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvWXPayTitle;
      TextView tvWXPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWXPayTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, where many neighbours share
      // the TextView type. Swapping two of them would still compile but bind the wrong widgets.
      return new ActivityVipBinding((ConstraintLayout) rootView, cbAliPay, cbChoose, cbWxPay,
          ivHead, ivVipBg, ivVipBottom, ivVipBottom2, myTitleLinearLayout, tvAliPayTitle, tvHuiYuan,
          tvNickName, tvPayOk, tvPayType, tvVipBottom1, tvVipTitle, tvVipTitle1, tvVipUrl,
          tvWXPayTitle);
    }
    // Reached only after a break; the resource name makes the message readable, for example ending
    // in id/tvPayOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
