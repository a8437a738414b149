/*
 * Binds the activity_landscape layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, with three ImageViews and three TextViews as required children. inflate builds the
 * tree from the layout resource and passes the root to bind. bind looks up the six children by id
 * in a fixed sequence and calls the private constructor only after all are found. A missing child
 * raises a NullPointerException with the resource name of the first id that failed.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityLandscapeBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a ConstraintLayout, matching the cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final ImageView tvLandscapeBreak;

    @NonNull
    public final TextView tvSeconds;

    @NonNull
    public final TextView tvTimer;

    private ActivityLandscapeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMusic, @NonNull ImageView ivSet, @NonNull TextView tvHours,
            @NonNull ImageView tvLandscapeBreak, @NonNull TextView tvSeconds,
            @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.ivMusic = ivMusic;
        this.ivSet = ivSet;
        this.tvHours = tvHours;
        this.tvLandscapeBreak = tvLandscapeBreak;
        this.tvSeconds = tvSeconds;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only lets the inflater create suitable layout
        // params. Attaching is done below and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandscapeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        // The lookups go ivMusic, ivSet, tvHours, tvLandscapeBreak, tvSeconds, tvTimer. id is set
        // before each one, so a break always leaves it naming the view just checked.
        missingId: {
            id = R.id.ivMusic;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.ivSet;
            ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.tvHours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tvLandscapeBreak;
            ImageView tvLandscapeBreak = ViewBindings.findChildViewById(rootView, id);
            if (tvLandscapeBreak == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // All six views are present here. The root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new ActivityLandscapeBinding((ConstraintLayout) rootView, ivMusic, ivSet, tvHours,
                    tvLandscapeBreak, tvSeconds, tvTimer);
        }
        // For example, if ivMusic, ivSet and tvHours exist but tvLandscapeBreak does not, id is
        // R.id.tvLandscapeBreak, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
