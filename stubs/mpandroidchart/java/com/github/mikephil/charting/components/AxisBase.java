/* Stand-in for MPAndroidChart (not served here): an axis's range, label values and line settings. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float min;
    protected float max = 1f;
    protected float interval = 1f;
    protected int labelCount = 6;
    protected float granularity;
    protected boolean customMinimum;
    protected float axisMinimum;
    private ValueFormatter valueFormatter = new DefaultAxisValueFormatter(1);
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;

    /** Sets min, max and the label interval from the data's bounds. */
    public abstract void calculate(float dataMin, float dataMax);

    /** About labelCount steps over range: a multiple of the granularity when one is set, else 1, 2 or 5 times a power of 10. */
    protected float interval(float range) {
        float raw = range / labelCount;
        if (granularity > 0) {
            return Math.max(1, (float) Math.ceil(raw / granularity)) * granularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude);
    }

    /** The multiples of the interval from min to max. */
    public float[] getLabelValues() {
        float first = (float) Math.ceil(min / interval) * interval;
        int count = Math.max(0, (int) Math.floor((max - first) / interval + 1e-4) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * interval + 0f; // + 0f: no "-0" label
        }
        return values;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }
}
