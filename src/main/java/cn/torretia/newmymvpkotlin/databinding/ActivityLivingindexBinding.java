/*
 * Binds the activity_livingindex layout: a LinearLayout root with one required RecyclerView,
 * rvLivingindexList. The inflate overloads build the tree and delegate to bind, which finds the
 * list by id. bind then either wraps it in a new binding or throws a NullPointerException naming
 * the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityLivingindexBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLivingindexList;

    private ActivityLivingindexBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvLivingindexList) {
        this.rootView = rootView;
        this.rvLivingindexList = rvLivingindexList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivingindexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivingindexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only informs layout params. The addView below
        // attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_livingindex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivingindexBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            id = R.id.rvLivingindexList;
            RecyclerView rvLivingindexList = ViewBindings.findChildViewById(rootView, id);
            if (rvLivingindexList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another type throws
            // ClassCastException.
            return new ActivityLivingindexBinding((LinearLayout) rootView, rvLivingindexList);
        }
        // There is only one lookup, so on this path id is always R.id.rvLivingindexList and the
        // message ends with its package:id/rvLivingindexList name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
