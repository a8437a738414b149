/*
 * Binds the activity_contact layout, whose single required child is the TextView tvGotoH5 under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which finds that child by id.
 * bind then either constructs the binding or throws a NullPointerException naming the id.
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

public final class ActivityContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGotoH5;

    private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGotoH5) {
        this.rootView = rootView;
        this.tvGotoH5 = tvGotoH5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            id = R.id.tvGotoH5;
            TextView tvGotoH5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoH5 == null) {
                break missingId;
            }

            // The cast expects the layout's LinearLayout root; any other type throws
            // ClassCastException.
            return new ActivityContactBinding((LinearLayout) rootView, tvGotoH5);
        }
        // Only reachable when tvGotoH5 was not found, so id is always R.id.tvGotoH5 here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
