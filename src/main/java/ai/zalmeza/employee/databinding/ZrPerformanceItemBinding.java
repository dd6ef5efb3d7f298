/*
 * Binds the performance item layout, rooted at a ConstraintLayout, to typed references for its
 * click area, four TextViews, a separator ImageView, a MaterialCardView and the root itself.
 * inflate builds the tree and calls bind, which resolves the views in field order. bind throws
 * with the resource name of the first view that is absent. The group field and getRoot return the
 * same object, so either one reaches the whole item.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ZrPerformanceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class found under zr__performance_item_click_area
     * satisfies the lookup.
     */
    @NonNull
    public final View zrPerformanceItemClickArea;

    @NonNull
    public final TextView zrPerformanceItemDescription;

    /**
     * Not looked up: bind assigns the cast root here, so this is the same instance that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout zrPerformanceItemGroup;

    @NonNull
    public final TextView zrPerformanceItemMeasurement;

    @NonNull
    public final TextView zrPerformanceItemMetric;

    @NonNull
    public final ImageView zrPerformanceItemSeparator;

    @NonNull
    public final MaterialCardView zrPerformanceItemStats;

    @NonNull
    public final TextView zrPerformanceItemTitle;

    private ZrPerformanceItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull View zrPerformanceItemClickArea,
                                     @NonNull TextView zrPerformanceItemDescription,
                                     @NonNull ConstraintLayout zrPerformanceItemGroup,
                                     @NonNull TextView zrPerformanceItemMeasurement,
                                     @NonNull TextView zrPerformanceItemMetric,
                                     @NonNull ImageView zrPerformanceItemSeparator,
                                     @NonNull MaterialCardView zrPerformanceItemStats,
                                     @NonNull TextView zrPerformanceItemTitle) {
        this.rootView = rootView;
        this.zrPerformanceItemClickArea = zrPerformanceItemClickArea;
        this.zrPerformanceItemDescription = zrPerformanceItemDescription;
        this.zrPerformanceItemGroup = zrPerformanceItemGroup;
        this.zrPerformanceItemMeasurement = zrPerformanceItemMeasurement;
        this.zrPerformanceItemMetric = zrPerformanceItemMetric;
        this.zrPerformanceItemSeparator = zrPerformanceItemSeparator;
        this.zrPerformanceItemStats = zrPerformanceItemStats;
        this.zrPerformanceItemTitle = zrPerformanceItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.zr__performance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrPerformanceItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.zr__performance_item_click_area;
            View zrPerformanceItemClickArea = rootView.findViewById(id);
            if (zrPerformanceItemClickArea == null) {
                break missingId;
            }

            id = R.id.zr__performance_item_description;
            // findViewById's result is narrowed to TextView on assignment. A view of another class
            // under this ID therefore fails with ClassCastException, not the missing-view error.
            TextView zrPerformanceItemDescription = rootView.findViewById(id);
            if (zrPerformanceItemDescription == null) {
                break missingId;
            }

            // The root cast happens before the remaining five lookups. A root that is not a
            // ConstraintLayout throws ClassCastException even when a later view, such as the
            // title, is also missing.
            ConstraintLayout zrPerformanceItemGroup = (ConstraintLayout) rootView;

            id = R.id.zr__performance_item_measurement;
            TextView zrPerformanceItemMeasurement = rootView.findViewById(id);
            if (zrPerformanceItemMeasurement == null) {
                break missingId;
            }

            id = R.id.zr__performance_item_metric;
            TextView zrPerformanceItemMetric = rootView.findViewById(id);
            if (zrPerformanceItemMetric == null) {
                break missingId;
            }

            id = R.id.zr__performance_item_separator;
            ImageView zrPerformanceItemSeparator = rootView.findViewById(id);
            if (zrPerformanceItemSeparator == null) {
                break missingId;
            }

            id = R.id.zr__performance_item_stats;
            MaterialCardView zrPerformanceItemStats = rootView.findViewById(id);
            if (zrPerformanceItemStats == null) {
                break missingId;
            }

            // The title is checked last. If only the title is missing, the six earlier lookups
            // succeed and their results are discarded, and the exception names
            // zr__performance_item_title.
            id = R.id.zr__performance_item_title;
            TextView zrPerformanceItemTitle = rootView.findViewById(id);
            if (zrPerformanceItemTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The ConstraintLayout is passed twice, as
            // rootView and as zrPerformanceItemGroup.
            return new ZrPerformanceItemBinding((ConstraintLayout) rootView,
                    zrPerformanceItemClickArea, zrPerformanceItemDescription, zrPerformanceItemGroup,
                    zrPerformanceItemMeasurement, zrPerformanceItemMetric, zrPerformanceItemSeparator,
                    zrPerformanceItemStats, zrPerformanceItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
