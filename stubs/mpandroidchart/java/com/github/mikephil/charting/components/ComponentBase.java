/* Stand-in for MPAndroidChart (not served here): what every chart part has: on/off, label typeface and size. */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;
    private float textSize = Utils.convertDpToPixel(10f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** size in dp */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(size);
    }

    /** in pixels */
    public float getTextSize() {
        return textSize;
    }
}
