/*
 * A chart marker popup that shows a highlighted entry's y value as currency and sits centered
 * above the touched point. The formatter uses the device's default locale with the currency from
 * the given code. A zero value hides the text instead of showing an amount.
 */
package ai.zalmeza.employee.components;

import ai.zalmeza.employee.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.NumberFormat;
import java.util.Currency;

public class EarningsMarkerView extends MarkerView {
    private final TextView textView;
    private final NumberFormat currencyFormatter;

    public EarningsMarkerView(Context context, String currencyName) {
        super(context, R.layout.zr__earnings_marker);

        // The text view is looked up by the id layout_marginStart in the marker layout.
        textView = findViewById(R.id.layout_marginStart);
        currencyFormatter = NumberFormat.getCurrencyInstance();
        // Currency.getInstance throws IllegalArgumentException if currencyName is not a valid ISO
        // 4217 code.
        currencyFormatter.setCurrency(Currency.getInstance(currencyName));
        // Whole amounts lose their decimals and others keep up to two, e.g. 12 formats without
        // cents and 12.5 with one decimal.
        currencyFormatter.setMinimumFractionDigits(0);
        currencyFormatter.setMaximumFractionDigits(2);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker's bottom center
        // lands on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if(e.getY() == 0) {
            textView.setText(null);
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            String text = currencyFormatter.format(e.getY());
            textView.setText(text);
        }

    // Called after the text is set so the base class works with the updated content.
    super.refreshContent(e, highlight);
    }
}
