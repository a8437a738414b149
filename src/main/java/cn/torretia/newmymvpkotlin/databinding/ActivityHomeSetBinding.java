/*
 * Binds the activity_home_set layout, a LinearLayout root with the single required RecyclerView
 * rvHomeSetList. inflate creates the tree and finishes through bind, which looks up that child by
 * id. bind then either returns a binding holding it or throws a NullPointerException naming the
 * id.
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

public final class ActivityHomeSetBinding implements ViewBinding {
    /**
     * Private and available through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHomeSetList;

    private ActivityHomeSetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHomeSetList) {
        this.rootView = rootView;
        this.rvHomeSetList = rvHomeSetList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params because attachToRoot is false. The
        // explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            id = R.id.rvHomeSetList;
            RecyclerView rvHomeSetList = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeSetList == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new ActivityHomeSetBinding((LinearLayout) rootView, rvHomeSetList);
        }
        // With one lookup, a break always leaves id at R.id.rvHomeSetList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
