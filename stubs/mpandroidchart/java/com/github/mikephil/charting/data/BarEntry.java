/* Stand-in for MPAndroidChart (not served here): a bar made of stacked values; y is their sum. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    private final Range[] ranges;
    private final float positiveSum;
    private final float negativeSum;

    /** Positive values stack upwards from 0 in order, negative ones downwards. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        ranges = new Range[vals.length];
        float pos = 0f;
        float neg = 0f;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] < 0) {
                ranges[i] = new Range(-neg, -neg + vals[i]);
                neg -= vals[i];
            } else {
                ranges[i] = new Range(pos, pos + vals[i]);
                pos += vals[i];
            }
        }
        positiveSum = pos;
        negativeSum = neg;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }

    public boolean isStacked() {
        return ranges.length > 1;
    }

    public Range[] getRanges() {
        return ranges;
    }

    public float getPositiveSum() {
        return positiveSum;
    }

    /** The magnitude (a positive number) of the negative values' sum. */
    public float getNegativeSum() {
        return negativeSum;
    }
}
