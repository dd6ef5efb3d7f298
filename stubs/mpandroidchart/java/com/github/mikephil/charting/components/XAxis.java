/* Stand-in for MPAndroidChart (not served here): the horizontal axis, spanning the data's x values. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxis() {
        labelCount = 7;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        min = customMinimum ? axisMinimum : dataMin;
        max = Math.max(dataMax, min + 1e-3f);
        interval = interval(max - min);
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
