/*
 * Holds typed references to the views of the activity_agreement layout, a title row and a WebView
 * under a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and only then calls the private constructor, so every
 * instance has all fields set. If a child is absent, bind throws a NullPointerException that names
 * the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyTitleLinearLayout llTitle;

    @NonNull
    public final WebView wvAgreement;

    private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull MyTitleLinearLayout llTitle,
            @NonNull WebView wvAgreement) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.wvAgreement = wvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. A given parent only lets the inflater build matching
        // layout params, and the attach happens below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            id = R.id.llTitle;
            MyTitleLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.wvAgreement;
            WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (wvAgreement == null) {
                break missingId;
            }

            // The cast requires the root to be this layout's LinearLayout; any other root type
            // throws ClassCastException.
            return new ActivityAgreementBinding((LinearLayout) rootView, llTitle, wvAgreement);
        }
        // For example, if llTitle is found but wvAgreement is not, id still holds
        // R.id.wvAgreement, so the message ends with its full name in package:id/wvAgreement form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
