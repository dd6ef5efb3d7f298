/* Stand-in for MPAndroidChart (not served here): labels x values 0, 1, 2... with the given strings. */
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values.clone();
    }

    /** The label at the nearest index, or "" outside the array. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
