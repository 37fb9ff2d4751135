/*
 * Makes a horizontal scroll view snap on release to one of two rest positions: the start at 0, or
 * threshold pixels across. Move events scroll through HorizontalScrollView as usual, while down,
 * up and cancel are handled here without the base class. resetScroll returns to 0 at once.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ElasticHorizontalScrollView extends HorizontalScrollView {


    /**
     * Snap target in pixels; at the default 0 every release scrolls back to 0.
     */
    public int threshold = 0;
    public DisplayMetrics dm = getResources().getDisplayMetrics();
    /**
     * X of the last down event, compared on release to tell the swipe direction.
     */
    public float downX;

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }


    /**
     * Jumps to the start without animation.
     */
    public void resetScroll() {
        scrollTo(0, 0);
    }

    public ElasticHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ElasticHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A null event goes straight to the base class instead of handleTouch.
        if (ev == null) {
            return super.onTouchEvent(ev);
        }
        return handleTouch(ev);

    }

    private boolean handleTouch(MotionEvent ev) {
        int pos = threshold;
        switch (ev.getAction()) {
            // The down event is recorded but not passed to the base class; returning true keeps
            // the rest of the gesture coming to this view.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                return super.onTouchEvent(ev);

            // A drag taken over by a parent ends in CANCEL, and snaps as a release does.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Both direction branches apply the same halfway rule, so the target depends only
                // on the scroll offset: with threshold 200, a release at scrollX 120 is above 100
                // and snaps to 200, while 80 snaps back to 0.
                if (ev.getX() - downX > 0) {
                    if (getScrollX() > pos / 2) {
                        smoothScrollTo(pos, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                } else {
                    if (getScrollX() > pos / 2) {
                        smoothScrollTo(pos, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                }
                return true;
            // Other actions, such as extra pointers, are consumed without effect.
            default:
                break;
        }
        return true;
    }
}
