/*
 * Stand-in for MPAndroidChart (not served here): a bar chart view. onDraw lays out the axes from the
 * data, draws their labels through each axis's ValueFormatter, then hands the bars and highlights to
 * the renderer set with setRenderer and draws the MarkerView at the highlighted bar. A touch (or a
 * drag) highlights the nearest bar. It does not zoom or scroll, and draws no description or legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View, while the library's charts extend ViewGroup.
 */
public class BarChart extends View {
    private final ChartAnimator animator = new ChartAnimator(a -> postInvalidateOnAnimation());
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer renderer;
    private BarData data;
    private MarkerView marker;
    private Highlight[] highlights = new Highlight[0];
    private String noDataText = "No chart data available.";
    private boolean drawMarkers = true;
    private boolean dragEnabled = true;
    private boolean highlightFullBar;
    private float extraBottomOffset;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** The renderer must be set before data: this stand-in has no default one. */
    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setData(BarData data) {
        this.data = data;
        highlights = new Highlight[0];
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    /** The axes are laid out again from the data on every draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis) {
        animator.animateX(durationMillis);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Kept for its enabled flag only: this stand-in draws no description. */
    public ComponentBase getDescription() {
        return description;
    }

    /** Kept for its enabled flag only: this stand-in draws no legend. */
    public ComponentBase getLegend() {
        return legend;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    /** Nothing here inverts an axis. */
    public boolean isInverted(YAxis.AxisDependency which) {
        // The library instead returns the inverted flag of the matching axis.
        return false;
    }

    /** Nothing here turns bar shadows on. */
    public boolean isDrawBarShadowEnabled() {
        return false;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Whether dragging a finger moves the highlight along the bars. */
    public void setDragEnabled(boolean enabled) {
        // In the library, setDragEnabled switches panning of the chart, and highlighting by drag
        // has its own setting.
        dragEnabled = enabled;
    }

    /** This stand-in never zooms, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This stand-in never zooms, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Extra room below the x labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Highlights one value (null clears) and refreshes the marker with its entry. */
    public void highlightValue(Highlight high) {
        IBarDataSet set = high == null || data == null ? null : data.getDataSetByIndex(high.getDataSetIndex());
        BarEntry e = set == null ? null : set.getEntryForXValue(high.getX(), high.getY());
        highlights = e == null ? new Highlight[0] : new Highlight[]{high};
        if (e != null && marker != null && drawMarkers) {
            marker.refreshContent(e, high);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getEntryCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || (action == MotionEvent.ACTION_MOVE && dragEnabled)) {
            float[] value = {event.getX(), event.getY()};
            leftTransformer.pixelsToValue(value);
            // Only data set 0 is searched for the touched bar, whereas the library's highlighter
            // looks through every data set.
            BarEntry e = data.getDataSetByIndex(0).getEntryForXValue(value[0], value[1]);
            if (e == null) {
                return true;
            }
            int stack = -1;
            for (int i = 0; e.isStacked() && i < e.getRanges().length; i++) {
                if (e.getRanges()[i].contains(value[1])) {
                    stack = i;
                }
            }
            // Each tap highlights, even on the bar already highlighted. The library's touch
            // listener clears the highlight when the same value is tapped again and reports the
            // selection to a listener, which this stub has none of.
            highlightValue(new Highlight(e.getX(), e.getY(), 0, stack));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }
        layoutContent();
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        renderer.drawData(canvas);
        if (highlights.length > 0) {
            renderer.drawHighlighted(canvas, highlights);
        }
        if (marker != null && drawMarkers) {
            for (Highlight high : highlights) {
                if (!Float.isNaN(high.getDrawX())) { // NaN: the renderer did not draw it
                    marker.draw(canvas, high.getDrawX(), high.getDrawY());
                }
            }
        }
    }

    /** Axis ranges from the data (bars stick out half their width), content area inside the labels. */
    private void layoutContent() {
        float halfBar = data.getBarWidth() / 2f;
        xAxis.calculate(data.getXMin() - halfBar, data.getXMax() + halfBar);
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        float pad = Utils.convertDpToPixel(5f);
        float left = pad + labelWidth(axisLeft);
        float right = getWidth() - pad - labelWidth(axisRight);
        float top = pad;
        float bottom = getHeight() - pad - extraBottomOffset;
        if (xAxis.isEnabled()) {
            float height = usePaint(xAxis).getFontSpacing() + pad;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= height;
            } else {
                top += height;
            }
        }
        viewPortHandler.setContentRect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
        float xRange = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        leftTransformer.prepareMatrix(xAxis.getAxisMinimum(), xRange,
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
        rightTransformer.prepareMatrix(xAxis.getAxisMinimum(), xRange,
                axisRight.getAxisMinimum(), axisRight.getAxisMaximum() - axisRight.getAxisMinimum());
    }

    private Paint usePaint(AxisBase axis) {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        return labelPaint;
    }

    /** Width of the widest label plus a gap, or 0 for a disabled axis. */
    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        float width = 0f;
        for (float v : axis.getLabelValues()) {
            width = Math.max(width, usePaint(axis).measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + Utils.convertDpToPixel(5f);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] point = new float[2];
        float gap = Utils.convertDpToPixel(5f);
        usePaint(axis).setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? viewPortHandler.contentLeft() - gap : viewPortHandler.contentRight() + gap;
        for (float v : axis.getLabelValues()) {
            point[1] = v;
            getTransformer(axis.getAxisDependency()).pointValuesToPixel(point);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), textX, point[1] + labelPaint.getTextSize() / 3f, labelPaint);
            if (axis.isDrawGridLinesEnabled() || (v == 0f && axis.isDrawZeroLineEnabled())) {
                canvas.drawLine(viewPortHandler.contentLeft(), point[1], viewPortHandler.contentRight(), point[1], linePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), linePaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float gap = Utils.convertDpToPixel(5f);
        Paint paint = usePaint(xAxis);
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? viewPortHandler.contentBottom() + gap - paint.ascent() : viewPortHandler.contentTop() - gap - paint.descent();
        float[] point = new float[2];
        for (float v : xAxis.getLabelValues()) {
            point[0] = v;
            leftTransformer.pointValuesToPixel(point);
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), point[0], textY, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(point[0], viewPortHandler.contentTop(), point[0], viewPortHandler.contentBottom(), linePaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? viewPortHandler.contentBottom() : viewPortHandler.contentTop();
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, linePaint);
        }
    }
}
