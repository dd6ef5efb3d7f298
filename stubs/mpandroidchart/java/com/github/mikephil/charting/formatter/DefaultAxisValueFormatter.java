/* Stand-in for MPAndroidChart (not served here): numbers with a fixed count of decimals, grouped by the locale. */
package com.github.mikephil.charting.formatter;

import java.text.NumberFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final NumberFormat format = NumberFormat.getNumberInstance();

    public DefaultAxisValueFormatter(int digits) {
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
