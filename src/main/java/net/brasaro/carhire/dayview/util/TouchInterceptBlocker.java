/*
 * Item touch listener that, while added to a RecyclerView, claims every touch event and does
 * nothing with it, so the list and its items receive no touches.
 */
package net.brasaro.carhire.dayview.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchInterceptBlocker implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
