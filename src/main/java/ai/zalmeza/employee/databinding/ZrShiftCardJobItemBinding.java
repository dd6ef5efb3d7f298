/*
 * Binds the shift card job item layout, rooted at a ConstraintLayout, to two TextViews found by
 * ID, and to the root itself as shiftCardJobField. inflate builds the tree and calls bind, which
 * checks the lookups in order and throws with the resource name of the first missing ID.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ZrShiftCardJobItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shiftCardJobCodeTextView;

    /**
     * Same object as rootView, taken from the cast root in bind, so it never causes a missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout shiftCardJobField;

    @NonNull
    public final TextView shiftCardJobTimeTextView;

    private ZrShiftCardJobItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView shiftCardJobCodeTextView,
                                      @NonNull ConstraintLayout shiftCardJobField,
                                      @NonNull TextView shiftCardJobTimeTextView) {
        this.rootView = rootView;
        this.shiftCardJobCodeTextView = shiftCardJobCodeTextView;
        this.shiftCardJobField = shiftCardJobField;
        this.shiftCardJobTimeTextView = shiftCardJobTimeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrShiftCardJobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrShiftCardJobItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. With attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.zr__shift_card_job_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrShiftCardJobItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.shift_card_job_code_text_view;
            TextView shiftCardJobCodeTextView = rootView.findViewById(id);
            if (shiftCardJobCodeTextView == null) {
                break missingId;
            }

            // The cast sits between the two lookups. Once the code text view is found, a root of
            // another type throws ClassCastException whether or not the time text view exists.
            ConstraintLayout shiftCardJobField = (ConstraintLayout) rootView;

            id = R.id.shift_card_job_time_text_view;
            TextView shiftCardJobTimeTextView = rootView.findViewById(id);
            if (shiftCardJobTimeTextView == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as shiftCardJobField.
            return new ZrShiftCardJobItemBinding((ConstraintLayout) rootView, shiftCardJobCodeTextView,
                    shiftCardJobField, shiftCardJobTimeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
