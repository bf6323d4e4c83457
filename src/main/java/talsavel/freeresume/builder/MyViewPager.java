/*
 * ViewPager whose swipes are gated by a static flag in DetailActivity, read on every touch event,
 * so the flag can switch paging on or off without touching the pager itself.
 */
package talsavel.freeresume.builder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import talsavel.freeresume.builder.Activity.DetailActivity;

/**
 * ViewPager that pages by touch only while DetailActivity.isPagingEnabled is set.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (DetailActivity.isPagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (DetailActivity.isPagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Returning false lets child views keep the touches; setCurrentItem still changes pages
        // from code.
        return false;
    }
}
