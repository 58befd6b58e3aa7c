/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

/** A value axis, of which this app only turns off. */
public class YAxis extends ComponentBase {
}
