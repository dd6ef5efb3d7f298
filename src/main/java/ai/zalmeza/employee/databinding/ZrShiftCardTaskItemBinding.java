/*
 * Binds the shift card task item layout, rooted at a LinearLayout, to a MaterialCheckBox, a
 * TextView, and the root itself as taskRowOuterLinearLayout. inflate builds the tree and passes it
 * to bind, which makes the two lookups in order and throws with the resource name of the first
 * missing ID.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ZrShiftCardTaskItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox taskCompleteCheckButton;

    @NonNull
    public final TextView taskContentTextView;

    /**
     * Same instance as the private rootView. bind fills it from the cast root, not from a lookup.
     */
    @NonNull
    public final LinearLayout taskRowOuterLinearLayout;

    private ZrShiftCardTaskItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull MaterialCheckBox taskCompleteCheckButton,
                                       @NonNull TextView taskContentTextView,
                                       @NonNull LinearLayout taskRowOuterLinearLayout) {
        this.rootView = rootView;
        this.taskCompleteCheckButton = taskCompleteCheckButton;
        this.taskContentTextView = taskContentTextView;
        this.taskRowOuterLinearLayout = taskRowOuterLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZrShiftCardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZrShiftCardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. A true attachToParent needs a non-null
        // parent because of the addView call.
        View root = inflater.inflate(R.layout.zr__shift_card_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZrShiftCardTaskItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The checkbox is looked up first, so if both it and the content text view are
            // missing, the exception names task_complete_check_button.
            id = R.id.task_complete_check_button;
            MaterialCheckBox taskCompleteCheckButton = rootView.findViewById(id);
            if (taskCompleteCheckButton == null) {
                break missingId;
            }

            id = R.id.task_content_text_view;
            TextView taskContentTextView = rootView.findViewById(id);
            if (taskContentTextView == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a missing view is reported before a wrong
            // root type could raise ClassCastException.
            LinearLayout taskRowOuterLinearLayout = (LinearLayout) rootView;

            return new ZrShiftCardTaskItemBinding((LinearLayout) rootView, taskCompleteCheckButton,
                    taskContentTextView, taskRowOuterLinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
