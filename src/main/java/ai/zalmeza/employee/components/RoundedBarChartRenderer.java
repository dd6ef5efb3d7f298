/*
 * Draws bars, bar shadows and highlights as rounded rectangles, replacing the plain rectangles of
 * BarChartRenderer. Every corner radius is half the shape's pixel width times radiusPercentage, so
 * 1 gives fully rounded ends. Highlight geometry, the animation phases, viewport culling, per-bar
 * colors, gradients and borders follow the base renderer's own fields and helpers. This keeps the
 * chart's data handling while changing only the shape drawn.
 */
package ai.zalmeza.employee.components;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class RoundedBarChartRenderer extends BarChartRenderer {
    /**
     * Fraction of half the bar width used as the corner radius; 1 makes the radius equal half the
     * width, 0 gives square corners.
     */
    private float radiusPercentage;

    public RoundedBarChartRenderer(BarChart chart, float radiusPercentage) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());
        this.radiusPercentage = radiusPercentage;
    }
    /**
     * Defaults to fully rounded ends.
     */
    public RoundedBarChartRenderer(BarChart chart) {
        this(chart, 1);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            // Finds the entry at the highlighted x and y; entries outside the visible x range are
            // skipped next.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // Treated as a segment highlight only when the highlight names a stack index and the
            // entry really holds stacked values.
            boolean isStack = (high.getStackIndex() >= 0  && e.isStacked()) ? true : false;

            float y1;
            float y2;

            if (isStack) {

                if(mChart.isHighlightFullBarEnabled()) {

                    // Full-bar highlighting covers the whole stack, from its positive total down
                    // through its negative part.
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    // Otherwise only the touched segment's own value range is highlighted.
                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }

            } else {

                // A plain bar is highlighted from its value down to the zero baseline.
                y1 = e.getY();
                y2 = 0.f;
            }

            // Fills mBarRect with the highlight's pixel rectangle, using half the bar width on
            // each side of x.
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            // Stores the draw position on the highlight so markers can anchor to the bar.
            setHighlightDrawPos(high, mBarRect);
            // A 30 px wide highlight with radiusPercentage 1 gets a 15 px radius, matching the
            // rounded bars.
            float radius = mBarRect.width() / 2 * radiusPercentage;
            c.drawRoundRect(mBarRect, radius, radius, mHighlightPaint);
        }
    }

    /**
     * Reused for every shadow so drawing does not allocate a RectF per bar per frame.
     */
    private RectF barShadowRectBuffer = new RectF();
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // Draws only the share revealed by the x animation: 10 entries at phaseX 0.35 gives
            // ceil(3.5) = 4 shadows.
            for (int i = 0, count = Math.min((int)Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
                 i < count;
                 i++) {

                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                barShadowRectBuffer.left = x - barWidthHalf;
                barShadowRectBuffer.right = x + barWidthHalf;

                // Only left and right come from data values; top and bottom are set from the
                // content area after culling.
                trans.rectValueToPixel(barShadowRectBuffer);

                // Bars that end left of the viewport are skipped. The first bar starting past the
                // right edge ends the loop, which relies on entries ascending in x.
                if (!mViewPortHandler.isInBoundsLeft(barShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(barShadowRectBuffer.left))
                    break;

                barShadowRectBuffer.top = mViewPortHandler.contentTop();
                barShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                float radius = barShadowRectBuffer.width() / 2 * radiusPercentage;
                c.drawRoundRect(barShadowRectBuffer, radius, radius, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        // Fills the buffer with four pixel-bound floats per bar, left, top, right and bottom,
        // after applying the animation phases.
        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With a single color the paint is set once; otherwise it changes per bar.
        final boolean singleColor = dataSet.getColors().size() == 1;

        if (singleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Steps by four floats, so j / 4 is the bar's index in the data set.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!singleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            if (dataSet.getGradientColor() != null) {
               GradientColor gradientColor = dataSet.getGradientColor();
               // The vertical gradient runs from the bar's bottom edge (j + 3) to its top (j + 1).
               mRenderPaint.setShader(
                  new LinearGradient(
                      buffer.buffer[j],
                      buffer.buffer[j + 3],
                      buffer.buffer[j],
                      buffer.buffer[j + 1],
                      gradientColor.getStartColor(),
                      gradientColor.getEndColor(),
                      Shader.TileMode.MIRROR));
            }

            // Per-bar gradients are applied after the single gradient, so they win when both are
            // set.
            if (dataSet.getGradientColors() != null) {
              mRenderPaint.setShader(
                  new LinearGradient(
                      buffer.buffer[j],
                      buffer.buffer[j + 3],
                      buffer.buffer[j],
                      buffer.buffer[j + 1],
                      dataSet.getGradientColor(j / 4).getStartColor(),
                      dataSet.getGradientColor(j / 4).getEndColor(),
                      Shader.TileMode.MIRROR));
            }

            // Uses the pixel width: a bar from x 100 to 140 with radiusPercentage 0.5 gets a
            // radius of 10.
            float radius = (buffer.buffer[j + 2] - buffer.buffer[j]) / 2 * radiusPercentage;
            c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                    buffer.buffer[j + 3], radius, radius, mRenderPaint);

            // The border reuses the fill's radius so outline and fill share the same shape.
            if (drawBorder) {
                c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], radius, radius, mBarBorderPaint);
            }
        }
    }
}
