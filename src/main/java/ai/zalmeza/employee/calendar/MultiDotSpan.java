/*
 * Draws a row of up to MAX_DOTS coloured dots, centred horizontally just below a text line, one
 * per colour in list order; an empty list draws nothing.
 */
package ai.zalmeza.employee.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.util.List;

public class MultiDotSpan implements LineBackgroundSpan {

  private final List<Integer> colors;
  static int MAX_DOTS = 4;
  private static final float RADIUS = 6f;
  private static final float SPACE = 18f;

  public MultiDotSpan(List<Integer> colors) {
    this.colors = colors;
  }

  @Override public void drawBackground(
      Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
      CharSequence text, int start, int end, int lnum) {
    // The paint is shared with text drawing, so its colour is restored after the dots.
    int oldColor = p.getColor();

      int numOfDot = colors.size() <= MAX_DOTS ? colors.size() : MAX_DOTS;
      // Offsets centre the row: with 3 colours x starts at -18, so dots fall at centre-18, centre
      // and centre+18.
      float x = -1 * ((numOfDot - 1) * SPACE / 2);
      for (int i = 0; i < numOfDot; i++) {
        p.setColor(colors.get(i));
        // The centre sits RADIUS below the line bottom, so each dot's top touches the line.
        c.drawCircle((left + right) / 2f + x, bottom + RADIUS, RADIUS, p);
        x += SPACE;
      }

    p.setColor(oldColor);
  }
}
