/* Stand-in for MPAndroidChart (not served here): the chart's content area (inside the axis labels), in pixels. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }

    /** Whether something ending at pixel x is not left of the content area (1px of slack). */
    public boolean isInBoundsLeft(float x) {
        return content.left <= x + 1;
    }

    /** Whether something starting at pixel x is not right of the content area (1px of slack). */
    public boolean isInBoundsRight(float x) {
        return content.right >= x - 1;
    }
}
