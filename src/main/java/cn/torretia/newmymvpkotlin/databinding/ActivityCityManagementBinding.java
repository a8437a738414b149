/*
 * Binds the activity_city_management layout: a list, two text views and an image view under a
 * LinearLayout root. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and always finishes through bind. bind resolves the four children by id in a fixed
 * order. The constructor runs only after all four lookups succeed, so a built instance never holds
 * a null view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityCityManagementBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCityManageList;

    @NonNull
    public final TextView tvAddCity;

    @NonNull
    public final ImageView tvCityMenBreak;

    @NonNull
    public final TextView tvEdit;

    private ActivityCityManagementBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCityManageList, @NonNull TextView tvAddCity,
            @NonNull ImageView tvCityMenBreak, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.rvCityManageList = rvCityManageList;
        this.tvAddCity = tvAddCity;
        this.tvCityMenBreak = tvCityMenBreak;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params because attachToRoot is false. Adding the root to
        // the parent is done by the explicit check that follows, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_city_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityManagementBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        // The lookups run in the order rvCityManageList, tvAddCity, tvCityMenBreak, tvEdit. Only
        // the first missing view is reported, even when later ones are also absent.
        missingId: {
            id = R.id.rvCityManageList;
            RecyclerView rvCityManageList = ViewBindings.findChildViewById(rootView, id);
            if (rvCityManageList == null) {
                break missingId;
            }

            id = R.id.tvAddCity;
            TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCity == null) {
                break missingId;
            }

            id = R.id.tvCityMenBreak;
            ImageView tvCityMenBreak = ViewBindings.findChildViewById(rootView, id);
            if (tvCityMenBreak == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast expects the layout's
            // LinearLayout root.
            return new ActivityCityManagementBinding((LinearLayout) rootView, rvCityManageList,
                    tvAddCity, tvCityMenBreak, tvEdit);
        }
        // If rvCityManageList and tvAddCity exist but tvCityMenBreak does not, id is
        // R.id.tvCityMenBreak and getResourceName yields its package:id/tvCityMenBreak name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
