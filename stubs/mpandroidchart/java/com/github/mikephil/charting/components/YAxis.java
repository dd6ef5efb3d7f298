/* Stand-in for MPAndroidChart (not served here): a vertical axis (left or right), rounded out to whole label steps. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private boolean drawZeroLine;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** Includes 0, leaves 10% room above the highest value and ends on a label step. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        min = customMinimum ? axisMinimum : Math.min(0f, dataMin);
        float top = Math.max(dataMax, 0f);
        float range = top > min ? (top - min) * 1.1f : 1f;
        interval = interval(range);
        max = (float) Math.ceil((min + range) / interval) * interval;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
