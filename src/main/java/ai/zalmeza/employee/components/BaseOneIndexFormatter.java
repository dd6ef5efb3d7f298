/*
 * Formats chart values as whole numbers shifted up by one, so zero-based index 0 displays as 1.
 */
package ai.zalmeza.employee.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public class BaseOneIndexFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ENGLISH,"%.0f",value+1);
    }
}
