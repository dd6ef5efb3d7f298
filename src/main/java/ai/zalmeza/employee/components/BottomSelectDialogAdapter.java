/*
 * Shows a list of strings as tappable cards in a RecyclerView. A parallel list of flags marks each
 * row as selected (1, drawn with mono_08) or not (mono_09). When a listener is registered, tapping
 * a card paints it selected at once and reports the tapped position to that listener. The adapter
 * only reads its two lists, so the caller owns the selection state and must update it and rebind
 * for colors to persist.
 */
package ai.zalmeza.employee.components;

import ai.zalmeza.employee.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class BottomSelectDialogAdapter extends RecyclerView.Adapter<BottomSelectDialogAdapter.BottomSelectDialogViewHolder> {
    /**
     * Row labels, held as passed in; the item count comes from this list alone.
     */
    private final List<String> sequence;
    /**
     * Index-aligned with sequence and read by the same position, so it must be at least as long,
     * or binding throws IndexOutOfBoundsException.
     */
    private final List<Integer> selectStatus;
    private OnItemClickListener mOnItemClickListener;

    public BottomSelectDialogAdapter(List<String> sequence, List<Integer> selectStatus) {
        this.sequence = sequence;
        this.selectStatus = selectStatus;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BottomSelectDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zr__bottom_dialog_list_item, parent, false);
        return new BottomSelectDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSelectDialogViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.dialogSelectItemTitle.setText(sequence.get(position));
        // The Integer is unboxed for the comparison, so a null flag throws NullPointerException;
        // any value other than 1 counts as unselected.
        if(selectStatus.get(position) == 1) {
            holder.dialogSelectItemButton.setCardBackgroundColor(context.getResources().getColor(R.color.zr__mono_08));
        } else {
            holder.dialogSelectItemButton.setCardBackgroundColor(context.getResources().getColor(R.color.zr__mono_09));
        }
        // Checked at bind time, so a listener set after rows are bound only reaches rows bound
        // later.
        if (mOnItemClickListener != null) {
            holder.dialogSelectItemButton.setOnClickListener(view -> {
                // Only the card color changes here; selectStatus is left as is, so a later rebind
                // restores the color from the list.
                holder.dialogSelectItemButton.setCardBackgroundColor(context.getResources().getColor(R.color.zr__mono_08));
                // Reads the position when the tap happens rather than capturing the bind-time
                // position, which can go stale after items move.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            });
        }
    }


    @Override
    public int getItemCount() {
        return sequence.size();
    }

    public class BottomSelectDialogViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView dialogSelectItemButton;
        TextView dialogSelectItemTitle;
        public BottomSelectDialogViewHolder(@NonNull View itemView) {
            super(itemView);
            dialogSelectItemButton = itemView.findViewById(R.id.dialogSelectItemButton);
            dialogSelectItemTitle = itemView.findViewById(R.id.dialogSelectItemTitle);
        }
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
