/*
 * Binds the offline mode bottom sheet layout, rooted at a CoordinatorLayout, to two
 * MaterialCardViews and three TextViews found by ID, plus the root itself. The inflate overloads
 * build the tree and delegate to bind. bind checks each lookup in turn and throws with the
 * resource name of the first view that is absent. The offlineModeView field and getRoot return the
 * same object.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ZrOfflineModeBottomSheetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView offlineModeBottomSheet;

    @NonNull
    public final TextView offlineModeTitle;

    @NonNull
    public final MaterialCardView offlineModeTrackButton;

    /**
     * Same instance as rootView. bind assigns it from the cast root rather than from a lookup, so
     * it never causes a missing-view error.
     */
    @NonNull
    public final CoordinatorLayout offlineModeView;

    @NonNull
    public final TextView zrOfflineModeCtaTitle;

    @NonNull
    public final TextView zrOfflineModeDescription;

    private ZrOfflineModeBottomSheetBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull MaterialCardView offlineModeBottomSheet,
                                            @NonNull TextView offlineModeTitle,
                                            @NonNull MaterialCardView offlineModeTrackButton,
                                            @NonNull CoordinatorLayout offlineModeView,
                                            @NonNull TextView zrOfflineModeCtaTitle,
                                            @NonNull TextView zrOfflineModeDescription) {
        this.rootView = rootView;
        this.offlineModeBottomSheet = offlineModeBottomSheet;
        this.offlineModeTitle = offlineModeTitle;
        this.offlineModeTrackButton = offlineModeTrackButton;
        this.offlineModeView = offlineModeView;
        this.zrOfflineModeCtaTitle = zrOfflineModeCtaTitle;
        this.zrOfflineModeDescription = zrOfflineModeDescription;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrOfflineModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrOfflineModeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. A true attachToParent requires a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.zr__offline_mode_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrOfflineModeBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.offline_mode_bottom_sheet;
            MaterialCardView offlineModeBottomSheet = rootView.findViewById(id);
            if (offlineModeBottomSheet == null) {
                break missingId;
            }

            // If this view is absent, id still holds R.id.offlineModeTitle when the block is left.
            // The exception text then ends with that ID's resource name, and the track button is
            // never looked up.
            id = R.id.offlineModeTitle;
            TextView offlineModeTitle = rootView.findViewById(id);
            if (offlineModeTitle == null) {
                break missingId;
            }

            id = R.id.offlineModeTrackButton;
            MaterialCardView offlineModeTrackButton = rootView.findViewById(id);
            if (offlineModeTrackButton == null) {
                break missingId;
            }

            // The root is cast here, before the last two lookups. A root that is not a
            // CoordinatorLayout therefore throws ClassCastException even if
            // zr__offlineModeCtaTitle or zr__offlineModeDescription is also missing.
            CoordinatorLayout offlineModeView = (CoordinatorLayout) rootView;

            id = R.id.zr__offlineModeCtaTitle;
            TextView zrOfflineModeCtaTitle = rootView.findViewById(id);
            if (zrOfflineModeCtaTitle == null) {
                break missingId;
            }

            id = R.id.zr__offlineModeDescription;
            TextView zrOfflineModeDescription = rootView.findViewById(id);
            if (zrOfflineModeDescription == null) {
                break missingId;
            }

            // The root is passed twice: once as the private root and once as offlineModeView.
            return new ZrOfflineModeBottomSheetBinding((CoordinatorLayout) rootView,
                    offlineModeBottomSheet, offlineModeTitle, offlineModeTrackButton, offlineModeView,
                    zrOfflineModeCtaTitle, zrOfflineModeDescription);
        }
        // The name is resolved only on failure, so the normal path does no resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
