/* Stand-in for MPAndroidChart (not served here): what the renderer and BarData read from a bar data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The entry nearest to x (entries are sorted by x), or null when there is none. */
    BarEntry getEntryForXValue(float x, float closestToY);

    int getEntryIndex(BarEntry e);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** The most values any entry stacks. */
    int getStackSize();

    List<Integer> getColors();

    int getColor();

    /** Colour of the index-th bar (segment), cycling through the colours. */
    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);

    boolean isHighlightEnabled();

    int getHighLightColor();

    int getHighLightAlpha();

    int getBarShadowColor();

    int getBarBorderColor();

    float getBarBorderWidth();
}
