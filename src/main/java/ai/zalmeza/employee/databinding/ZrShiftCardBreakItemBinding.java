/*
 * Binds the shift card break item layout, rooted at a RelativeLayout, to its single TextView under
 * break_duration_text_view. inflate builds the tree and defers to bind, which returns the binding
 * or throws a NullPointerException carrying that ID's resource name.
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

public final class ZrShiftCardBreakItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView breakDurationTextView;

    private ZrShiftCardBreakItemBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView breakDurationTextView) {
        this.rootView = rootView;
        this.breakDurationTextView = breakDurationTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrShiftCardBreakItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrShiftCardBreakItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zr__shift_card_break_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrShiftCardBreakItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // With a single lookup, the only missing-view message bind can throw names
            // break_duration_text_view. A root of another type instead fails with
            // ClassCastException at the constructor call.
            id = R.id.break_duration_text_view;
            TextView breakDurationTextView = rootView.findViewById(id);
            if (breakDurationTextView == null) {
                break missingId;
            }

            return new ZrShiftCardBreakItemBinding((RelativeLayout) rootView, breakDurationTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
