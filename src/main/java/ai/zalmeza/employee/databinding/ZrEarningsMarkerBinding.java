/*
 * Binds the earnings marker layout, whose root is a RelativeLayout, to the single TextView found
 * under the ID layout_marginStart. inflate builds the tree and passes it to bind, which either
 * returns the binding or throws with that ID's resource name.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZrEarningsMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView layoutMarginStart;

    private ZrEarningsMarkerBinding(@NonNull RelativeLayout rootView,
                                    @NonNull TextView layoutMarginStart) {
        this.rootView = rootView;
        this.layoutMarginStart = layoutMarginStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrEarningsMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrEarningsMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zr__earnings_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrEarningsMarkerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.layout_marginStart;
            TextView layoutMarginStart = rootView.findViewById(id);
            if (layoutMarginStart == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root that is not a RelativeLayout
            // throws ClassCastException rather than the missing-view error.
            return new ZrEarningsMarkerBinding((RelativeLayout) rootView, layoutMarginStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
