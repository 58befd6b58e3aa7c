/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart component has: whether it is shown, and its text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }
}
