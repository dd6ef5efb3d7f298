/*
 * Shows the rows of one performance metrics group in a RecyclerView, one card per row. setMetric
 * swaps in the group and triggers a full rebind. onBindViewHolder then reads the title,
 * description and metric text of the row at the bound position, and colours the stats card from
 * the group's type, so every row of a group shares one colour. The group lives in a single field
 * and must be set before the list asks for its item count.
 */
package ai.zalmeza.employee.earnings;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.PerformanceResponse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class PerformanceItemAdapter extends RecyclerView.Adapter<PerformanceItemAdapter.PerformanceItemViewHolder> {
    private PerformanceResponse.Data.Performance.Group metricsGroup;

    public void setMetric(PerformanceResponse.Data.Performance.Group metrics) {
        this.metricsGroup = metrics;
        // A full refresh is used because the whole row list may differ; no per-item diff is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public PerformanceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zr__performance_item, parent, false);
        return new PerformanceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PerformanceItemViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.performanceItemTitle.setText(metricsGroup.getRows().get(position).getTitle());
        holder.performanceItemDescription.setText(metricsGroup.getRows().get(position).getDescription());
        holder.performanceItemMetric.setText(metricsGroup.getRows().get(position).getMetric());

        // Hides the separator under the last row only; with three rows, positions 0 and 1 show it
        // and position 2 does not.
        holder.performanceItemSeparator.setVisibility(position != this.getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Any group type other than the three listed leaves the card's background colour as it was
        // from its last bind.
        switch (metricsGroup.getGroup_type()) {
            case "positive":
                holder.performanceItemStats.setCardBackgroundColor(context.getResources().getColor(R.color.zr__system_positive));
                break;
            case "negative":
                holder.performanceItemStats.setCardBackgroundColor(context.getResources().getColor(R.color.zr__system_negative));
                break;
            case "neutral":
                holder.performanceItemStats.setCardBackgroundColor(context.getResources().getColor(R.color.zr__system_neutral));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the group's row list, so it reflects the group last passed
        // to setMetric.
        return metricsGroup.getRows().size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets text,
     * visibility and colour.
     */
    public class PerformanceItemViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView performanceItemStats;
        TextView performanceItemMetric;
        TextView performanceItemMeasurement;
        TextView performanceItemTitle;
        TextView performanceItemDescription;
        ImageView performanceItemSeparator;

        public PerformanceItemViewHolder(View itemView) {
            super(itemView);
            performanceItemStats = itemView.findViewById(R.id.zr__performance_item_stats);
            performanceItemMetric = itemView.findViewById(R.id.zr__performance_item_metric);
            performanceItemMeasurement = itemView.findViewById(R.id.zr__performance_item_measurement);
            performanceItemTitle = itemView.findViewById(R.id.zr__performance_item_title);
            performanceItemDescription = itemView.findViewById(R.id.zr__performance_item_description);
            performanceItemSeparator = itemView.findViewById(R.id.zr__performance_item_separator);
        }
    }
}
