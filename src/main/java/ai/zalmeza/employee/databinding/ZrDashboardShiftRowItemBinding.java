/*
 * Binds the dashboard shift row layout, whose root is a DashboardShiftRowItem, to typed references
 * for thirteen views looked up by ID. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each view in a fixed order and then either builds the binding or throws with
 * the name of the first view it could not find. Callers read the public final fields once a
 * binding exists, and getRoot gives back the root view itself.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.components.DashboardShiftRowItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per looked-up view plus the root. Every field is final and set once in the
 * private constructor, so a binding always reflects the view tree it was built from.
 */
public final class ZrDashboardShiftRowItemBinding implements ViewBinding {
    @NonNull
    private final DashboardShiftRowItem rootView;

    @NonNull
    public final CardView zrDashboardDisplayedShiftRow;

    @NonNull
    public final TextView zrDashboardDisplayedShiftTitle;

    @NonNull
    public final ConstraintLayout zrDashboardShiftRowAbstractView;

    @NonNull
    public final TextView zrDashboardShiftRowAction;

    @NonNull
    public final ImageView zrDashboardShiftRowClockImage;

    @NonNull
    public final LinearLayout zrDashboardShiftRowCompleteView;

    @NonNull
    public final ConstraintLayout zrDashboardShiftRowDetailView;

    @NonNull
    public final TextView zrDashboardShiftRowEarning;

    @NonNull
    public final Guideline zrDashboardShiftRowGuideline;

    @NonNull
    public final TextView zrDashboardShiftRowRole;

    @NonNull
    public final TextView zrDashboardShiftRowStore;

    @NonNull
    public final TextView zrDashboardShiftRowTime;

    @NonNull
    public final Space zrDashboardShiftRowTopSpace;

    /**
     * Private so that instances come only from bind, which has already checked that none of the
     * arguments is null.
     */
    private ZrDashboardShiftRowItemBinding(@NonNull DashboardShiftRowItem rootView,
                                           @NonNull CardView zrDashboardDisplayedShiftRow,
                                           @NonNull TextView zrDashboardDisplayedShiftTitle,
                                           @NonNull ConstraintLayout zrDashboardShiftRowAbstractView,
                                           @NonNull TextView zrDashboardShiftRowAction,
                                           @NonNull ImageView zrDashboardShiftRowClockImage,
                                           @NonNull LinearLayout zrDashboardShiftRowCompleteView,
                                           @NonNull ConstraintLayout zrDashboardShiftRowDetailView,
                                           @NonNull TextView zrDashboardShiftRowEarning,
                                           @NonNull Guideline zrDashboardShiftRowGuideline,
                                           @NonNull TextView zrDashboardShiftRowRole,
                                           @NonNull TextView zrDashboardShiftRowStore,
                                           @NonNull TextView zrDashboardShiftRowTime,
                                           @NonNull Space zrDashboardShiftRowTopSpace) {
        this.rootView = rootView;
        this.zrDashboardDisplayedShiftRow = zrDashboardDisplayedShiftRow;
        this.zrDashboardDisplayedShiftTitle = zrDashboardDisplayedShiftTitle;
        this.zrDashboardShiftRowAbstractView = zrDashboardShiftRowAbstractView;
        this.zrDashboardShiftRowAction = zrDashboardShiftRowAction;
        this.zrDashboardShiftRowClockImage = zrDashboardShiftRowClockImage;
        this.zrDashboardShiftRowCompleteView = zrDashboardShiftRowCompleteView;
        this.zrDashboardShiftRowDetailView = zrDashboardShiftRowDetailView;
        this.zrDashboardShiftRowEarning = zrDashboardShiftRowEarning;
        this.zrDashboardShiftRowGuideline = zrDashboardShiftRowGuideline;
        this.zrDashboardShiftRowRole = zrDashboardShiftRowRole;
        this.zrDashboardShiftRowStore = zrDashboardShiftRowStore;
        this.zrDashboardShiftRowTime = zrDashboardShiftRowTime;
        this.zrDashboardShiftRowTopSpace = zrDashboardShiftRowTopSpace;
    }

    @Override
    @NonNull
    public DashboardShiftRowItem getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ZrDashboardShiftRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrDashboardShiftRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it.
        // Attaching is always left false here and done below with addView instead. When parent is
        // null, the root gets no such parameters.
        View root = inflater.inflate(R.layout.zr__dashboard_shift_row_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind reads from the newly inflated root, so a layout that lacks a required ID fails here
        // rather than later, when the field is used.
        return bind(root);
    }

    /**
     * The root passed in must be a DashboardShiftRowItem, but that cast is only checked after all
     * thirteen lookups succeed.
     */
    @NonNull
    public static ZrDashboardShiftRowItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in constructor order, and only the first missing view is reported. For
            // example, if both the title and the store view are absent, the message names
            // zr__dashboard_displayed_shift_title.
            id = R.id.zr__dashboard_displayed_shift_row;
            CardView zrDashboardDisplayedShiftRow = rootView.findViewById(id);
            if (zrDashboardDisplayedShiftRow == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_displayed_shift_title;
            TextView zrDashboardDisplayedShiftTitle = rootView.findViewById(id);
            if (zrDashboardDisplayedShiftTitle == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_abstract_view;
            ConstraintLayout zrDashboardShiftRowAbstractView = rootView.findViewById(id);
            if (zrDashboardShiftRowAbstractView == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_action;
            TextView zrDashboardShiftRowAction = rootView.findViewById(id);
            if (zrDashboardShiftRowAction == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_clock_image;
            ImageView zrDashboardShiftRowClockImage = rootView.findViewById(id);
            if (zrDashboardShiftRowClockImage == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_complete_view;
            LinearLayout zrDashboardShiftRowCompleteView = rootView.findViewById(id);
            if (zrDashboardShiftRowCompleteView == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_detail_view;
            ConstraintLayout zrDashboardShiftRowDetailView = rootView.findViewById(id);
            if (zrDashboardShiftRowDetailView == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_earning;
            TextView zrDashboardShiftRowEarning = rootView.findViewById(id);
            if (zrDashboardShiftRowEarning == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_guideline;
            Guideline zrDashboardShiftRowGuideline = rootView.findViewById(id);
            if (zrDashboardShiftRowGuideline == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_role;
            TextView zrDashboardShiftRowRole = rootView.findViewById(id);
            if (zrDashboardShiftRowRole == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_store;
            TextView zrDashboardShiftRowStore = rootView.findViewById(id);
            if (zrDashboardShiftRowStore == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_time;
            TextView zrDashboardShiftRowTime = rootView.findViewById(id);
            if (zrDashboardShiftRowTime == null) {
                break missingId;
            }

            id = R.id.zr__dashboard_shift_row_top_space;
            Space zrDashboardShiftRowTopSpace = rootView.findViewById(id);
            if (zrDashboardShiftRowTopSpace == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. A root of another type throws
            // ClassCastException here, not the missing-view exception.
            return new ZrDashboardShiftRowItemBinding((DashboardShiftRowItem) rootView,
                    zrDashboardDisplayedShiftRow, zrDashboardDisplayedShiftTitle,
                    zrDashboardShiftRowAbstractView, zrDashboardShiftRowAction,
                    zrDashboardShiftRowClockImage, zrDashboardShiftRowCompleteView,
                    zrDashboardShiftRowDetailView, zrDashboardShiftRowEarning,
                    zrDashboardShiftRowGuideline, zrDashboardShiftRowRole, zrDashboardShiftRowStore,
                    zrDashboardShiftRowTime, zrDashboardShiftRowTopSpace);
        }
        // getResourceName turns the numeric ID still held in id into its full resource name. A
        // missing clock image therefore reports the name of zr__dashboard_shift_row_clock_image
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Apart from returning a complete binding, throwing is the only way out of bind, so
        // callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
