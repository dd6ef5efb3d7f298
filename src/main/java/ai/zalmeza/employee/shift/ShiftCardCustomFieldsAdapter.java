/*
 * RecyclerView adapter for a shift's custom fields, one row per entry in getCustom_fields(). Each
 * row shows the field name and either a text value or an image that Glide loads from the value.
 * The edit button is shown only when the shift status is not OPEN and the field is editable by
 * "employee". Taps on it go to an optional OnEditClickListener with the row position. setShift
 * must be called before items are counted or bound.
 */
package ai.zalmeza.employee.shift;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.ShiftDetail;
import ai.zalmeza.employee.network.ShiftStatus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

public class ShiftCardCustomFieldsAdapter extends RecyclerView.Adapter<ShiftCardCustomFieldsAdapter.ShiftCardCustomFieldsViewHolder> {

    private ShiftDetail shift;
    /**
     * Shift status used only to decide whether edit buttons are visible.
     */
    private ShiftStatus type;
    /**
     * May stay null, in which case edit taps are simply not wired.
     */
    private OnEditClickListener mOnEditClickListener;

    public void setShift(ShiftDetail shift, ShiftStatus type) {
        this.shift = shift;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnEditClickListener(final OnEditClickListener onItemClickListener) {
        this.mOnEditClickListener = onItemClickListener;
    }

    @Override
    public ShiftCardCustomFieldsAdapter.ShiftCardCustomFieldsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View customFieldItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.zr__custom_field_item, parent, false);
        return new ShiftCardCustomFieldsViewHolder(customFieldItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ShiftCardCustomFieldsAdapter.ShiftCardCustomFieldsViewHolder holder, int position) {
        final ShiftDetail.CustomField customField = shift.getCustom_fields().get(position);
        final String editable_by = customField.getEditable_by();
        // Example: an OPEN shift hides the button for every field; otherwise editable_by
        // "employee" shows it and any other value hides it. A null editable_by throws
        // NullPointerException here.
        holder.customFieldEditButton.setVisibility(type.equals(ShiftStatus.OPEN)
                ? View.GONE
                : editable_by.equals("employee")
                ? View.VISIBLE
                : View.GONE);
        holder.customFieldTitle.setText(customField.getName());
        // Visibility is set on every path of the three handled types because holders are recycled;
        // a type not listed here leaves views as the previous row bound to this holder set them.
        switch (customField.getData_type()) {
            case STRING:
                holder.customFieldImageContainer.setVisibility(View.GONE);
                holder.customFieldDescription.setVisibility(View.VISIBLE);
                // A null or empty value shows the placeholder string instead of a blank line.
                if (customField.getValue() == null || customField.getValue().isEmpty()) {
                    holder.customFieldDescription.setText(R.string.zr__shift_detail_empty_custom_field);
                } else {
                    holder.customFieldDescription.setText(customField.getValue());
                }
                break;
            // Image and signature fields are handled alike: a non-empty value is handed to Glide
            // as the image source.
            case IMAGE:
            case SIGNATURE:
                if (customField.getValue() == null || customField.getValue().isEmpty()) {
                    holder.customFieldImageContainer.setVisibility(View.GONE);
                    holder.customFieldDescription.setVisibility(View.VISIBLE);
                    holder.customFieldDescription.setText(R.string.zr__shift_detail_empty_custom_field);
                } else {
                    holder.customFieldImageContainer.setVisibility(View.VISIBLE);
                    holder.customFieldDescription.setVisibility(View.GONE);
                    Glide.with(holder.itemView.getContext()).load(customField.getValue()).into(holder.customFieldImageContent);
                }
                break;
        }
        // A click handler is attached only when the field is editable by "employee" and a listener
        // is set.
        if (customField.getEditable_by().equals("employee") && mOnEditClickListener != null) {
            holder.customFieldEditButton.setOnClickListener(v -> {
                // The position is read at click time, so it matches the row's current place;
                // RecyclerView reports NO_POSITION (-1) for a row whose removal is still pending.
                mOnEditClickListener.onEditClick(holder.itemView, holder.getAdapterPosition());
            });
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnEditClickListener {
        void onEditClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return shift.getCustom_fields().size();
    }

    public class ShiftCardCustomFieldsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused each time the holder is bound.
         */
        TextView customFieldTitle, customFieldDescription;
        FrameLayout customFieldImageContainer;
        ImageView customFieldImageContent;
        MaterialCardView customFieldEditButton;

        public ShiftCardCustomFieldsViewHolder(@NonNull View itemView) {
            super(itemView);
            customFieldTitle = itemView.findViewById(R.id.customFieldTitle);
            customFieldDescription = itemView.findViewById(R.id.customFieldDescription);
            customFieldImageContainer = itemView.findViewById(R.id.customFieldImageContainer);
            customFieldImageContent = itemView.findViewById(R.id.customFieldImageContent);
            customFieldEditButton = itemView.findViewById(R.id.customFieldEditButton);
        }
    }
}
