/* Stand-in for MPAndroidChart (not served here): the bars of one series, with their colours and style. */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private List<Integer> colors = Collections.singletonList(Color.DKGRAY);

    /** The label would only show in a legend, which this stand-in does not draw. */
    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** This stand-in draws no values on the bars (the app turns them off). */
    public void setDrawValues(boolean enabled) {
    }

    /** colorIds are colour resources, resolved with the context. */
    public void setColors(int[] colorIds, Context context) {
        List<Integer> resolved = new ArrayList<>();
        for (int id : colorIds) {
            resolved.add(ContextCompat.getColor(context, id));
        }
        colors = resolved;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public BarEntry getEntryForXValue(float x, float closestToY) {
        BarEntry nearest = null;
        for (BarEntry e : entries) {
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = e;
            }
        }
        return nearest;
    }

    @Override
    public int getEntryIndex(BarEntry e) {
        return entries.indexOf(e);
    }

    @Override
    public float getXMin() {
        return bounds()[0];
    }

    @Override
    public float getXMax() {
        return bounds()[1];
    }

    @Override
    public float getYMin() {
        return bounds()[2];
    }

    @Override
    public float getYMax() {
        return bounds()[3];
    }

    /** x min, x max, y min (the lowest stack bottom), y max (the highest stack top). */
    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (BarEntry e : entries) {
            b[0] = Math.min(b[0], e.getX());
            b[1] = Math.max(b[1], e.getX());
            b[2] = Math.min(b[2], -e.getNegativeSum());
            b[3] = Math.max(b[3], e.getPositiveSum());
        }
        return b;
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (BarEntry e : entries) {
            size = Math.max(size, e.getRanges().length);
        }
        return size;
    }

    // Nothing in this app sets gradients, highlight, shadow or border styles: these are fixed.

    @Override
    public GradientColor getGradientColor() {
        return null;
    }

    @Override
    public List<GradientColor> getGradientColors() {
        return null;
    }

    @Override
    public GradientColor getGradientColor(int index) {
        return null;
    }

    @Override
    public boolean isHighlightEnabled() {
        return true;
    }

    @Override
    public int getHighLightColor() {
        return Color.BLACK;
    }

    @Override
    public int getHighLightAlpha() {
        return 60;
    }

    @Override
    public int getBarShadowColor() {
        return Color.LTGRAY;
    }

    @Override
    public int getBarBorderColor() {
        return Color.BLACK;
    }

    @Override
    public float getBarBorderWidth() {
        return 0f;
    }
}
