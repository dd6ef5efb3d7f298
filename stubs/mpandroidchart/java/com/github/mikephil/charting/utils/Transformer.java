/* Stand-in for MPAndroidChart (not served here): maps chart values to pixels of the content area and back. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** x from xMin to xMin + xRange spans the content width; y grows upwards from the content bottom. */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        valueToPixel.setTranslate(-xMin, -yMin);
        valueToPixel.postScale(viewPortHandler.contentWidth() / xRange, -viewPortHandler.contentHeight() / yRange);
        valueToPixel.postTranslate(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
        valueToPixel.invert(pixelToValue);
    }

    /** pts holds x, y pairs. */
    public void pointValuesToPixel(float[] pts) {
        valueToPixel.mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        valueToPixel.mapRect(r);
    }

    /** pixels holds x, y pairs. */
    public void pixelsToValue(float[] pixels) {
        pixelToValue.mapPoints(pixels);
    }
}
