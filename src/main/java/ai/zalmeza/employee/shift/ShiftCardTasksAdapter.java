/*
 * Lists a shift's tasks and strikes through the text of completed ones. When the shift is ongoing
 * or completed, each row also shows a checkbox. Tapping a row opens a confirmation bottom sheet in
 * the given fragment's child fragment manager. Confirming flips the checkbox, and its change
 * listener reports the row to the registered OnItemClickListener and updates the strike-through.
 * setShift must run before layout because the item count reads the shift directly. The click
 * listener must be set before binding for rows to become tappable.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.components.ZiraBottomSheetFragment;
import ai.zalmeza.employee.network.ShiftDetail;
import ai.zalmeza.employee.network.ShiftStatus;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class ShiftCardTasksAdapter extends RecyclerView.Adapter<ShiftCardTasksAdapter.ShiftCardTasksViewHolder> {
    /**
     * Receives the row's item view and its current adapter position each time that row's checkbox
     * changes after binding.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private ShiftDetail shift;
    private final Fragment fragment;
    /**
     * One field is shared by all rows. The button lambdas read it when pressed, so they dismiss
     * whichever sheet was created most recently.
     */
    private ZiraBottomSheetFragment ziraBottomSheetFragment;

    public ShiftCardTasksAdapter(Fragment fragment) {
        this.fragment = fragment;
        // Ids are the row positions (see getItemId), so they stay tied to a task only while the
        // task list keeps its order.
        setHasStableIds(true);
    }

    public void setShift(ShiftDetail shift) {
        this.shift = shift;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public class ShiftCardTasksViewHolder extends RecyclerView.ViewHolder {
        LinearLayout taskRowOuterLinearLayout;
        TextView taskContentTextView;
        CheckBox taskCompletedCheck;

        public ShiftCardTasksViewHolder(View itemView) {
            super(itemView);
            taskRowOuterLinearLayout = itemView.findViewById(R.id.task_row_outer_linear_layout);
            taskContentTextView = itemView.findViewById(R.id.task_content_text_view);
            taskCompletedCheck = itemView.findViewById(R.id.task_complete_check_button);
        }
    }

    @Override
    public ShiftCardTasksViewHolder onCreateViewHolder(ViewGroup viewParent, int viewType) {
        View viewItem = View.inflate(viewParent.getContext(), R.layout.zr__shift_card_task_item, null);
        return new ShiftCardTasksViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ShiftCardTasksViewHolder holder, int position) {
        ShiftDetail.Task task = shift.getTasks().get(position);

        holder.taskContentTextView.setText(task.getDescription());
        // Both branches set the flag explicitly because recycled holders can carry the
        // strike-through left by the task they showed before.
        if (task.getCompleted()) {
            holder.taskContentTextView.setPaintFlags(
                    holder.taskContentTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.taskContentTextView.setPaintFlags(
                    holder.taskContentTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Only ongoing or completed shifts get checkboxes. Every other status takes the plain
        // layout in the else branch.
        if (shift.getShift_status() == ShiftStatus.ONGOING || shift.getShift_status() == ShiftStatus.COMPLETED) {
            holder.taskCompletedCheck.setVisibility(View.VISIBLE);
            holder.taskContentTextView.setIncludeFontPadding(true);
            // setPadding takes raw pixels, so this is 25 px between the checkbox and the text, not
            // a density-scaled value.
            int padding = 25;
            holder.taskContentTextView.setPadding(padding, 0, 0, 0);
            // The listener is cleared before setChecked so that showing this task's state does not
            // fire a listener left from the row's earlier binding and report a change nobody made.
            holder.taskCompletedCheck.setOnCheckedChangeListener(null);
            holder.taskCompletedCheck.setChecked(task.getCompleted());
            if (mOnItemClickListener != null) {

                holder.taskRowOuterLinearLayout.setFocusable(true);
                holder.taskRowOuterLinearLayout.setOnClickListener(v -> {
                    // The checkbox's current state, not the task's completed field, decides the
                    // prompt. Unchecked rows ask to check, and confirming calls setChecked(true),
                    // which runs the change listener below.
                    if (!holder.taskCompletedCheck.isChecked()) {
                        ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_check_task_dialog_title, R.string.zr__confirm, R.string.zr__cancel);
                        ziraBottomSheetFragment.setPositiveButton((dialogInterface, i) -> {
                            holder.taskCompletedCheck.setChecked(true);
                            ziraBottomSheetFragment.dismiss();
                        });
                        ziraBottomSheetFragment.setNegativeButton((dialogInterface, i) -> {
                            ziraBottomSheetFragment.dismiss();
                        });
                        ziraBottomSheetFragment.show(fragment.getChildFragmentManager(), null);
                    } else {
                        ziraBottomSheetFragment = ZiraBottomSheetFragment.alertDialog(R.string.zr__shift_detail_confirm_uncheck_task_dialog_title, R.string.zr__confirm, R.string.zr__cancel);
                        ziraBottomSheetFragment.setPositiveButton((dialogInterface, i) -> {
                            holder.taskCompletedCheck.setChecked(false);
                            ziraBottomSheetFragment.dismiss();
                        });
                        ziraBottomSheetFragment.setNegativeButton((dialogInterface, i) -> {
                            ziraBottomSheetFragment.dismiss();
                        });
                        ziraBottomSheetFragment.show(fragment.getChildFragmentManager(), null);
                    }
                });
                holder.taskCompletedCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // The position is read when the change happens, not captured at bind time, so
                    // the report stays right after items move. The callback runs before the
                    // strike-through is updated.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                    if (isChecked) {
                        holder.taskContentTextView.setPaintFlags(
                                holder.taskContentTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.taskContentTextView.setPaintFlags(
                                holder.taskContentTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                });
            }
        } else {
            // Hides the checkbox and removes its padding so the description sits flush in
            // read-only mode.
            holder.taskCompletedCheck.setVisibility(View.GONE);
            holder.taskContentTextView.setText(task.getDescription());
            holder.taskContentTextView.setPadding(0, 0, 0, 0);
            holder.taskContentTextView.setIncludeFontPadding(false);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id; see the constructor.
        return position;
    }

    @Override
    public int getItemCount() {
        return shift.getTasks().size();
    }
}
