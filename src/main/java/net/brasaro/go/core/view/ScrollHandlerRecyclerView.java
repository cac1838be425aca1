/*
 * RecyclerView that blocks touch-driven scrolling by attaching a single touch-intercepting
 * listener and restores scrolling by detaching it; a boolean records which state is active.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Adds possibility to disable scrolling in the RecyclerView
  */
public class ScrollHandlerRecyclerView extends RecyclerView {

    /**
     * Intercepting every event hands the whole gesture to onTouchEvent, which does nothing with
     * it, so drags never reach the RecyclerView's own scrolling.
     */
    OnItemTouchListener onItemTouchListenerToPreventScrolling = new OnItemTouchListener() {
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
    };
    /**
     * True while the blocking listener is detached. The early returns in enableScrolling and
     * disableScrolling use it so the listener is never added twice or removed when absent.
     */
    private boolean isScrollAllowed = true;

    public ScrollHandlerRecyclerView(Context context) {
        super(context);
    }

    public ScrollHandlerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollHandlerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enableScrolling() {
        if (isScrollAllowed) {
            return;
        }
        removeOnItemTouchListener(onItemTouchListenerToPreventScrolling);
        isScrollAllowed = true;
    }

    public void disableScrolling() {
        if (!isScrollAllowed) {
            return;
        }

        addOnItemTouchListener(onItemTouchListenerToPreventScrolling);
        isScrollAllowed = false;
    }

}
