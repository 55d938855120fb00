// Stands in for the photo viewer's MultiTouchViewPager (the library is not served): a ViewPager that survives multi-touch (pinch) events and tells in u0 whether it is at rest.
package com.sha.photoviewer.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The caller's name is kept: {@link #u0} is true while no page is being dragged or settling. */
public class MultiTouchViewPager extends ViewPager {
    public boolean u0 = true;

    public MultiTouchViewPager(Context context) {
        this(context, null);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                u0 = state == SCROLL_STATE_IDLE;
            }
        });
    }

    // A second finger can leave ViewPager with a pointer index it no longer has; such an event
    // is dropped instead of crashing the pinch-zoom of the photo under it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
