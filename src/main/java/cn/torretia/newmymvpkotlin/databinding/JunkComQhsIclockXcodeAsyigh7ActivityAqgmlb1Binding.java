/*
 * Holds a LinearLayout root and its TextView tvTextRpakjn. Inflating by either overload feeds the
 * new root into bind, which is the only caller of the private constructor. bind finds the TextView
 * by id before building the binding and throws a NullPointerException naming the id if it is
 * absent.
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

public final class JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRpakjn;

  private JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRpakjn) {
    this.rootView = rootView;
    this.tvTextRpakjn = tvTextRpakjn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. The false flag keeps the return value the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.junk_com_qhs_iclock_xcode_asyigh7_activity_aqgmlb1, parent, false);
    // A true flag needs a non-null parent, or the addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up tv_text_rpakjn; a null result skips the constructor and goes straight to the
      // error message.
      id = R.id.tv_text_rpakjn;
      TextView tvTextRpakjn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRpakjn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new JunkComQhsIclockXcodeAsyigh7ActivityAqgmlb1Binding((LinearLayout) rootView,
          tvTextRpakjn);
    }
    // The message carries the resource name of tv_text_rpakjn, the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
