/*
 * Binds the activity_details layout: an image, a title row, a RecyclerView and two TextViews under
 * a LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the five children by id one after another, and the private constructor runs only when
 * all five exist. If one is missing, bind throws a NullPointerException carrying the resource name
 * of the first one absent.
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
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityDetailsBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot typed as LinearLayout so callers get the concrete root
     * without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImageTitle;

    @NonNull
    public final MyTitleLinearLayout llTitle;

    @NonNull
    public final RecyclerView rvDetailsList;

    @NonNull
    public final TextView tvDetailsTime;

    @NonNull
    public final TextView tvTextTitle;

    private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageTitle,
            @NonNull MyTitleLinearLayout llTitle, @NonNull RecyclerView rvDetailsList,
            @NonNull TextView tvDetailsTime, @NonNull TextView tvTextTitle) {
        this.rootView = rootView;
        this.ivImageTitle = ivImageTitle;
        this.llTitle = llTitle;
        this.rvDetailsList = rvDetailsList;
        this.tvDetailsTime = tvDetailsTime;
        this.tvTextTitle = tvTextTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the resulting root has no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, since attachToRoot is false.
        // The explicit addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        // The order is ivImageTitle, llTitle, rvDetailsList, tvDetailsTime, tvTextTitle. Each id
        // is written before its lookup, so after a break it names exactly the view that failed.
        missingId: {
            id = R.id.ivImageTitle;
            ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTitle == null) {
                break missingId;
            }

            id = R.id.llTitle;
            MyTitleLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rvDetailsList;
            RecyclerView rvDetailsList = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailsList == null) {
                break missingId;
            }

            id = R.id.tvDetailsTime;
            TextView tvDetailsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsTime == null) {
                break missingId;
            }

            id = R.id.tvTextTitle;
            TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTitle == null) {
                break missingId;
            }

            // All five references are non-null at this point; the cast requires the layout's root
            // to be a LinearLayout.
            return new ActivityDetailsBinding((LinearLayout) rootView, ivImageTitle, llTitle,
                    rvDetailsList, tvDetailsTime, tvTextTitle);
        }
        // For instance, if the first three views are found and tvDetailsTime is not, id equals
        // R.id.tvDetailsTime and the message ends with package:id/tvDetailsTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
