/*
 * Draws a seek bar whose track is a thin white bar, plus a segment running from the centre towards
 * the current progress, and then lets SeekBar draw on top. Progress 50 is treated as the centre,
 * and each point of progress is worth one hundredth of the width.
 */
package ai.zalmeza.employee.foundation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CustomSeekBar extends SeekBar {

    public CustomSeekBar(Context context) {
        super(context);

        rect = new Rect();
        paint = new Paint();
        // Track thickness in pixels; every constructor sets the same 6, and no attribute is read.
        seekbar_height = 6;
    }

    private Rect rect;
    private Paint paint;
    private int seekbar_height;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        rect = new Rect();
        paint = new Paint();
        seekbar_height = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rect = new Rect();
        paint = new Paint();
        seekbar_height = 6;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        // Seekbar base line color
        rect.set(getThumbOffset() + 0, getHeight() / 2 - seekbar_height / 2, getWidth() - getThumbOffset(), getHeight() / 2 + seekbar_height / 2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(rect, paint);

        // Positive
        if (getProgress() > 50) {
            // Uses integer maths: with a width of 1000 and progress 70, width/100 is 10, so the
            // segment spans x 500 to 700; at progress exactly 50, neither segment is drawn.
            rect.set(getWidth() / 2, getHeight() / 2 - seekbar_height / 2, getWidth() / 2 + (getWidth() / 100) * (getProgress() - 50), getHeight() / 2 + seekbar_height / 2);
            paint.setColor(Color.WHITE);
            canvas.drawRect(rect, paint);
        }

        // Negative
        if (getProgress() < 50) {
            rect.set(getWidth() / 2 - (getWidth() / 100) * (50 - getProgress()), getHeight() / 2 - seekbar_height / 2, getWidth() / 2, getHeight() / 2 + seekbar_height / 2);
            paint.setColor(Color.WHITE);
            canvas.drawRect(rect, paint);
        }

        // Called last so the thumb and the default drawing appear above the custom track.
        super.onDraw(canvas);
    }
}
