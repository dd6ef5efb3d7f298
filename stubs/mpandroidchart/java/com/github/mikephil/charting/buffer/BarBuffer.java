/* Stand-in for MPAndroidChart (not served here): the rectangles (left, top, right, bottom in values, then pixels) of one data set's bars. */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int index;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    /** size: 4 floats per bar or stack segment */
    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** The data set's index in its BarData (this stand-in needs no more than the set fed). */
    public void setDataSet(int index) {
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Floats filled by the last feed. */
    public int size() {
        return index;
    }

    /** One rectangle per stack segment of each entry revealed by phaseX, heights scaled by phaseY. */
    public void feed(IBarDataSet set) {
        index = 0;
        float half = barWidth / 2f;
        int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * phaseX));
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            for (Range r : e.getRanges()) {
                float top = Math.max(r.from, r.to) * phaseY;
                float bottom = Math.min(r.from, r.to) * phaseY;
                buffer[index++] = e.getX() - half;
                buffer[index++] = inverted ? bottom : top;
                buffer[index++] = e.getX() + half;
                buffer[index++] = inverted ? top : bottom;
            }
        }
    }
}
