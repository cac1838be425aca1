/*
 * Stops a RecyclerView from scrolling or reacting to item touches. Intercepting every event sends
 * it to onTouchEvent, which does nothing with it.
 */
package net.brasaro.go.attachment.userinterface.view.util;

import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;

public class RecyclerViewScrollDisabler implements RecyclerView.OnItemTouchListener {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
