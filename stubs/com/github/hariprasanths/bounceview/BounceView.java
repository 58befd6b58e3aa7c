/*
 * Stand-in for the BounceView library, which no registry here serves: only the member that this
 * app calls, written from its callers.
 */
package com.github.hariprasanths.bounceview;

import android.view.MotionEvent;
import android.view.View;

/** Gives a view a press animation: it shrinks while pressed and springs back on release. */
public final class BounceView {

    private BounceView() {}

    /** The touch is never consumed, so the view's own click handling still runs. */
    public static void addAnimTo(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100);
            }
            return false;
        });
    }
}
