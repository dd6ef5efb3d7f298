/* Stand-in for MPAndroidChart (not served here): the base of a BarChart's renderer; subclasses draw the bars and highlights. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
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

    /** Draws one data set's bars from mBarBuffers[index]. */
    protected abstract void drawDataSet(Canvas c, IBarDataSet dataSet, int index);

    /** Draws each highlighted bar and sets its marker position (setHighlightDrawPos). */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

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
