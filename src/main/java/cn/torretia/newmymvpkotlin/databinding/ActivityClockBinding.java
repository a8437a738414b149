/*
 * Binds the activity_clock layout: a RecyclerView and three TextViews under a LinearLayout root.
 * The inflate overloads turn the layout resource into views and then delegate to bind. bind looks
 * up each child by id and either builds the binding with all four references or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityClockBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a LinearLayout, the concrete type the cast in bind
     * guarantees.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMinutesList;

    @NonNull
    public final TextView tvDanWei;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvUserTime;

    private ActivityClockBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMinutesList, @NonNull TextView tvDanWei,
            @NonNull TextView tvStartTime, @NonNull TextView tvUserTime) {
        this.rootView = rootView;
        this.rvMinutesList = rvMinutesList;
        this.tvDanWei = tvDanWei;
        this.tvStartTime = tvStartTime;
        this.tvUserTime = tvUserTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only uses the parent to create layout params.
        // Attaching is left to the check below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        // Children are checked in the order rvMinutesList, tvDanWei, tvStartTime, tvUserTime, and
        // each lookup overwrites id before it runs.
        missingId: {
            id = R.id.rvMinutesList;
            RecyclerView rvMinutesList = ViewBindings.findChildViewById(rootView, id);
            if (rvMinutesList == null) {
                break missingId;
            }

            id = R.id.tvDanWei;
            TextView tvDanWei = ViewBindings.findChildViewById(rootView, id);
            if (tvDanWei == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvUserTime;
            TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTime == null) {
                break missingId;
            }

            // All four views are non-null here; a root that is not a LinearLayout fails the cast
            // with ClassCastException.
            return new ActivityClockBinding((LinearLayout) rootView, rvMinutesList, tvDanWei,
                    tvStartTime, tvUserTime);
        }
        // For example, with rvMinutesList and tvDanWei present but tvStartTime absent, the break
        // leaves id at R.id.tvStartTime, whose full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
