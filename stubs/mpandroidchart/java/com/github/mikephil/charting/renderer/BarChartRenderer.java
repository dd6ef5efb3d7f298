/* Stand-in for MPAndroidChart (not served here): draws a BarChart's bars, values and highlights; subclasses override the drawing. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setColor(Color.DKGRAY);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** One buffer per data set, large enough for every stack segment. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * set.getStackSize() * 4);
        }
    }

    public void drawData(Canvas c) {
        initBuffers();
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Plain rectangles, coloured per bar (segment). */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    /** Each entry's total above its bar, for data sets that draw values. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        DefaultAxisValueFormatter formatter = new DefaultAxisValueFormatter(1);
        float[] point = new float[2];
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                if (!isInBoundsX(e, set)) {
                    continue;
                }
                point[0] = e.getX();
                point[1] = e.getPositiveSum() * mAnimator.getPhaseY();
                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
                c.drawText(formatter.getFormattedValue(e.getY()), point[0], point[1] - Utils.convertDpToPixel(4f), mValuePaint);
            }
        }
    }

    /** Covers each highlighted bar (the whole stack) with the highlight colour. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            prepareBarHighlight(e.getX(), e.getPositiveSum(), -e.getNegativeSum(), data.getBarWidth() / 2f,
                    mChart.getTransformer(set.getAxisDependency()));
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Whether e is one of the entries the x animation has revealed. */
    protected boolean isInBoundsX(BarEntry e, IBarDataSet set) {
        return e != null && set.getEntryIndex(e) < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** Sets mBarRect to the pixels of the bar from y1 to y2 around x. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        float phaseY = mAnimator.getPhaseY();
        mBarRect.set(x - barWidthHalf, Math.max(y1, y2) * phaseY, x + barWidthHalf, Math.min(y1, y2) * phaseY);
        trans.rectValueToPixel(mBarRect);
    }

    /** The marker points at the top centre of the highlighted bar. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
