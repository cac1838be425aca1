/*
 * A horizontal pager that shows one adapter item at a time while keeping only three child views:
 * previous, current and next. All three are laid out full size at the same spot and placed only
 * through translationX. Touch handling turns finger movement into changes of currentScroll,
 * clamped to [0, scrollRange], and updateOffsets swaps the three views whenever the nearest page
 * changes and asks the adapter to rebind them. On release, snap animates a Scroller to a page
 * boundary through posted ScrollerRunnable steps. Page offsets need width, so binding waits until
 * the first measure, and the pager watches its adapter as an Observer.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.Observable;
import java.util.Observer;

@SuppressLint("ClickableViewAccessibility")
public class LazyViewPager extends ViewGroup implements Observer {
    public static final String TAG = "LazyViewPager";
    
    /**
     * Marks that no finger is being tracked once a drag ends.
     */
    private static final int INVALID_POINTER = -1;
    /**
     * Length of the snap animation, passed to Scroller.startScroll.
     */
    private static final int SNAP_TIME_MS = 300;

    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    // The following constants can be tweaked to tune LazyViewPager scrolling experience
    // FLING_SPEED_LIMIT is the horizontal velocity above which a release moves a full page
    // from the page where the drag started instead of rounding to the nearest page
    private static final float FLING_SPEED_LIMIT = 1000f;
    private static final float LOWER_SWIPE_TRESHOLD = 10f;
    // FORCE_SCROLL_LIMIT tells how many attempts to scroll past the first or last element
    // are needed before touch events are released to the parent
    private static final int FORCE_SCROLL_LIMIT = 3;

    /**
     * Cubic ease-out, f(t) = (t - 1)^3 + 1. It gives f(0) = 0, f(0.5) = 0.875 and f(1) = 1, so a
     * snap covers most of its distance early and slows near the target.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t + 1.0f;
        }
    };

    /**
     * Each run moves the pages one animation step and posts a new instance while the Scroller
     * reports more steps, so the snap is driven frame by frame through the view's message queue.
     */
    private class ScrollerRunnable implements Runnable {

        public ScrollerRunnable() {
        }

        @Override
        public void run() {
            // The Scroller is finished either because it reached its end or because a new touch
            // down force-finished it. Neighbours are hidden only when no drag is in progress, so a
            // touch that interrupts the animation keeps them visible.
            if (scroller.isFinished()) {
                if (!isBeingDragged) {
                    hideNeighbours();
                }
                return;
            }
            boolean hasMore = scroller.computeScrollOffset();
            // snap starts the Scroller on the Y axis with currentScroll as the start value, so the
            // Y coordinate carries the horizontal scroll position.
            int scrollX = scroller.getCurrY();
            
            scrollElementsTo(scrollX);

            // When computeScrollOffset returns false, the final position has still been applied
            // above before the chain stops.
            if (hasMore) {
                post(new ScrollerRunnable());
            }
        }
    }

    /**
     * Measured width in pixels, which is also the scroll distance of one page. It stays 0 until
     * the first onMeasure, and setAdapter skips binding while it is 0.
     */
    protected int width;

    /**
     * These three views are created in setAdapter and are swapped among these fields by
     * updateOffsets, never recreated during scrolling.
     */
    protected View nextPage;
    protected View currentPage;
    protected View previousPage;

    protected int activeIndex; // tells which element we currently are displaying
    protected LazyViewPagerAdapter adapter;

    private int currentScroll; // [0, scrollRange] [start...end]
    private int scrollRange; // (item count - 1) * width, or 0 when there are no items
    private Scroller scroller;
    private ViewConfiguration viewConfig;
    private int touchSlop;
    private boolean isBeingDragged;
    private int forceScrollCount; // counts attempts to scroll past the first or last element
    /**
     * True once this view has asked its ancestors not to intercept the current gesture. It makes
     * the slop check claim events only once per gesture.
     */
    private boolean trappedEvents;
    private boolean forceScrollAttempted; // tells if user has attempted force scroll during the current gesture
    private float lastMotionX;
    private float startMotionX;
    /**
     * Holds the pointer id from ACTION_DOWN, so that move deltas follow that one finger.
     */
    private int activePointerId;
    /**
     * The page active at ACTION_DOWN. A fling in snap moves exactly one page from here, not from
     * where the finger ends.
     */
    private int dragStartIndex;
    /**
     * Obtained on attach and recycled on detach, so touch handling and snap assume the view is
     * attached.
     */
    private VelocityTracker scrollVelocityTracker;
    private boolean swipeThresholdReached;

    protected OnPageChangeListener pageChangeListener;

    public LazyViewPager(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LazyViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LazyViewPager(final Context context) {
        super(context);
        init();
    }
    
    private void init() {
        // The ease-out interpolator shapes every snap animation, and touchSlop is the pixel
        // distance that separates a drag from a tap.
        scroller = new Scroller(getContext(), sInterpolator);
        scroller.setFriction(ViewConfiguration.getScrollFriction());
        
        viewConfig = ViewConfiguration.get(getContext());
        touchSlop = viewConfig.getScaledTouchSlop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        scrollVelocityTracker = VelocityTracker.obtain();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        scrollVelocityTracker.recycle();
        scrollVelocityTracker = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Every child covers the whole pager at the origin; horizontal placement comes only
            // from updateOffsets.
            view.layout(0, 0, getWidth(), getHeight());
        }
        
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      // An UNSPECIFIED width or height is rejected because the given size becomes the page width
      // used in all scroll arithmetic.
      if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
          throw new IllegalArgumentException("Unspecified measurement mode not supported yet.");
      }
      if (heightMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.AT_MOST) {
          throw new IllegalArgumentException("Unspecified measurement mode not supported yet.");
      }
      
      int childCount = getChildCount();
      
      // The pager takes the full offered size even under AT_MOST, and each child is forced to
      // exactly that size.
      setMeasuredDimension(widthSize, heightSize);
      
      for (int i = 0; i < childCount; i++) {
          final View child = getChildAt(i);
          int wSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
          int hSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
          child.measure(wSpec, hSpec);
      }
      
      // On the first measure or a resize, the scroll is rebuilt from activeIndex so the same page
      // stays aligned. For example, activeIndex 2 with width 1080 gives currentScroll 2160.
      if (width != widthSize) {
          width = widthSize;
          
          currentScroll = width * activeIndex;
          
          // If an adapter was set before the width was known, this is where the current page is
          // first bound and the scroll range computed.
          if (adapter != null) {
              adapter.bindView(activeIndex, currentPage);
              currentPage.setVisibility(View.VISIBLE);
              calculateScrollRange();
              updateOffsets();
          }
      }
    }
    
    /**
     * A positive dx means the finger moved right, which lowers the scroll. For example, with
     * currentScroll 0 and dx 50 the new position is -50, which is out of range, so the result is
     * true only while forceScrollCount is below FORCE_SCROLL_LIMIT.
     */
    public boolean canScroll(int dx) {
      int newScrollPos = currentScroll - dx;
      return  ( newScrollPos >= 0 && newScrollPos <= scrollRange) || forceScrollCount < FORCE_SCROLL_LIMIT;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without an adapter every event is intercepted, and onTouchEvent then returns false for
        // it.
        if (adapter == null) {
            return true;
        }
        
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                swipeThresholdReached = false;
                forceScrollAttempted = false;
                // A touch during a running snap halts the animation and counts as a drag at once,
                // so the page can be caught mid-flight.
                if (!scroller.isFinished()) {
                    isBeingDragged = true;
                    scroller.forceFinished(true);
                }
                
                dragStartIndex = activeIndex;
                startMotionX = ev.getX(0);
                lastMotionX = ev.getX(0);
                activePointerId = ev.getPointerId(0);
                
                break;
            
            case MotionEvent.ACTION_MOVE: {
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                // If the tracked pointer is no longer in the event, tracking switches to the first
                // pointer and resets the start and last positions so the page does not jump.
                if (activePointerIndex == -1) {
                    activePointerIndex = 0;
                    
                    startMotionX = ev.getX(0);
                    lastMotionX = ev.getX(0);
                    activePointerId = ev.getPointerId(0);
                }

                final float x = ev.getX(activePointerIndex);
                final float dx = (lastMotionX - x);
                // The value is positive for rightward finger motion. The cast truncates toward
                // zero and lastMotionX still advances to x, so sub-pixel movement in each event is
                // dropped.
                int dxInt = (int) -dx;
                
                // Scroll to follow the motion event
                lastMotionX = x;
                              
                // Once the finger is touchSlop pixels from the down point, the gesture is claimed:
                // ancestors are told not to intercept, dragging starts, and the neighbours are
                // bound and shown.
                if (Math.abs(startMotionX - x) >= touchSlop && !trappedEvents){                    
                    trappedEvents = true;
                    requestDisallowInterceptTouchEvent(true);
                    isBeingDragged = true;
                    showNeighbours();
                }
                
                scrollVelocityTracker.addMovement(ev);
                
                // Returning true from this method once dragging starts sends the rest of the
                // gesture to onTouchEvent instead of the children.
                if (isBeingDragged) {
                    scrollElementsBy(dxInt);
                }
                
                break;
            }
                
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A snap happens only if a drag began, so taps reach the children without moving
                // the pages.
                if (isBeingDragged) {
                    activePointerId = INVALID_POINTER;
                    isBeingDragged = false;
                    trappedEvents = false;
                    snap();
                }
                
                break;
        }
        
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                swipeThresholdReached = false;
                forceScrollAttempted = false;
                // Reaching onTouchEvent on a down means no child consumed it, so the pager starts
                // a drag immediately.
                isBeingDragged = true;
                
                dragStartIndex = activeIndex;
                startMotionX = ev.getX(0);
                lastMotionX = ev.getX(0);
                activePointerId = ev.getPointerId(0);
                
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                
                showNeighbours();
                
                break;
            
            case MotionEvent.ACTION_MOVE: {
                if (isBeingDragged) {
                    // Find the index of the active pointer and fetch its position
                    int activePointerIndex = ev.findPointerIndex(activePointerId);
                    if (activePointerIndex == -1) {
                        activePointerIndex = 0;
                        
                        startMotionX = ev.getX(0);
                        lastMotionX = ev.getX(0);
                        activePointerId = ev.getPointerId(0);
                    }

                    final float x = ev.getX(activePointerIndex);
                    final float dx = (lastMotionX - x);
                    int dxInt = (int) -dx;
                    
                    int nextScrollVal = currentScroll - dxInt;
                    
                    // Scroll to follow the motion event
                    lastMotionX = x;
                    // A move that would leave [0, scrollRange] counts as one over-scroll attempt
                    // per gesture; forceScrollAttempted is reset on each down. A normal in-range
                    // drag past the slop resets the count to zero.
                    if (nextScrollVal > scrollRange || nextScrollVal < 0) {
                        if (!forceScrollAttempted) {
                            forceScrollCount++;
                            forceScrollAttempted = true;
                            
                            // Trap events
                            trappedEvents = true;
                            requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        if (Math.abs(startMotionX - x) >= touchSlop && !trappedEvents){                    
                            // Trap events
                            trappedEvents = true;
                            requestDisallowInterceptTouchEvent(true);
                            forceScrollCount = 0;
                        }
                    }

                    // After three gestures push past an edge, ancestors may intercept again so the
                    // gesture can be handled outside the pager.
                    if (forceScrollCount >= FORCE_SCROLL_LIMIT) {
                        // Let the event propagate farther
                        trappedEvents = false;
                        requestDisallowInterceptTouchEvent(false);
                    }
                    
                    scrollVelocityTracker.addMovement(ev);
                    
                    // The scroll is still clamped, so over-scroll moves no pages; it only adds to
                    // the count above.
                    scrollElementsBy(dxInt);
                    
                }
                
                break;
            }
                
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    activePointerId = INVALID_POINTER;
                    isBeingDragged = false;
                    trappedEvents = false;
                    snap();
                }
                
                break;
        }
        
        return true;
    }
    
    /**
     * The target page is the nearest page unless the release is a fling. For example, with width
     * 1000 and currentScroll 1400, round(1.4) gives page 1, toScroll is 1000, and the pager
     * animates -400 px over 300 ms.
     */
    private void snap() {
        int toScroll;
        int page = Math.round(((float) currentScroll) / ((float) width));
        
        // Velocity is in pixels per second and capped at a quarter of the platform's maximum fling
        // velocity.
        scrollVelocityTracker.computeCurrentVelocity(1000, viewConfig.getScaledMaximumFlingVelocity() / 4);

        float xVel = scrollVelocityTracker.getXVelocity();
        
        // Determine if we should scroll a full page instead of just rounding to the nearest page
        if (Math.abs(xVel) >= FLING_SPEED_LIMIT) {
            // A positive velocity means the finger moved right, which leads to the previous page.
            // For example, with dragStartIndex 3 and xVel -1500 the target is page 4, clamped to
            // the last item, even if the drag barely moved.
            if (xVel > 0) {
                page = clampIndex(dragStartIndex - 1);
            } else {
                page = clampIndex(dragStartIndex + 1);
            }
        }
        
        // Snap to best position
        toScroll = page * width;
        scroller.startScroll(0, currentScroll, 0, toScroll - currentScroll, SNAP_TIME_MS);
        
        // Posting the runnable starts the frame chain that ScrollerRunnable continues on its own.
        post(new ScrollerRunnable());
        
        // This reports the page the snap animation is heading to.
        if (pageChangeListener != null) {
            // This call happens on every snap, even when the target equals the page where the drag
            // began.
            pageChangeListener.onPageSelected(page);
        }
    }

    /**
     * Subtracting dx means rightward finger motion moves toward lower pages. The result is
     * clamped, so edges stop the pages.
     */
    private void scrollElementsBy(final int dx) {
        // Calculate amount of scroll
        int newScroll;
        
        newScroll = currentScroll - dx;
        
        // Apply new scroll state
        currentScroll = clampScroll(newScroll);
        
        updateOffsets();
    }
    
    private void scrollElementsTo(final int x) {
        currentScroll = clampScroll(x);
        updateOffsets();
    }

    /**
     * The nearest page changes when the scroll crosses half a page. Moving forward, the old
     * previous view becomes the new next, and bindPages rebinds all three. For example, with width
     * 1000, activeIndex 1 and currentScroll 1501, page 2 binds items 1, 2 and 3. Since bindPages
     * covers every neighbour, a jump of more than one page still ends with the right content.
     */
    private void updateOffsets() {  
        int page = Math.round(((float) currentScroll) / ((float) width));
        int toPos = page * width;
        
        if (page > activeIndex) {
            View v = this.previousPage;
            this.previousPage = this.currentPage;
            this.currentPage = this.nextPage;
            this.nextPage = v;
            
            bindPages(page);
            
            activeIndex = page;
            
        } else if (page < activeIndex) {
            View v = this.nextPage;
            this.nextPage = this.currentPage;
            this.currentPage = this.previousPage;
            this.previousPage = v;
            
            bindPages(page);
            
            activeIndex = page;
        }
        
        // This is the current page's offset from its rest position. For example, with
        // currentScroll 1501 and page 2, tmp is 499, so the current view sits at +499, the
        // previous at -501 and the next at 1499.
        int tmp = toPos - currentScroll;
        currentPage.setTranslationX(tmp);
        previousPage.setTranslationX(tmp - width);
        nextPage.setTranslationX(tmp + width);
        
        if (pageChangeListener != null) {
            // The listener gets the nearest page and a signed fraction in [-0.5, 0.5]. For
            // example, an offset of 1.501 reports position 2, -0.499 and -499 px.
            float offset = (((float) currentScroll) / ((float) width));
            int roundOffset = Math.round(offset);
            pageChangeListener.onPageScrolled(roundOffset, offset - roundOffset, (int) ((offset - roundOffset) * width));
        }
    }

    /**
     * Binds items page - 1, page and page + 1 only where those indexes exist. A view whose
     * neighbour index is out of range keeps its last content, but the clamped scroll never brings
     * it on screen.
     */
    private void bindPages(int page) {
        if (adapter == null) {
            return;
        }
        
        if (previousPage != null
                && page > 0) {
            adapter.bindView(page - 1, previousPage);
        }
        
        if (page < adapter.getItemCount()) {
            adapter.bindView(page, currentPage);
        }
        
        if (nextPage != null
                && page + 1 < adapter.getItemCount()) {
            adapter.bindView(page + 1, nextPage);
        }
    }

    /**
     * Once settled, only the current page stays visible, so off-screen views are not drawn.
     */
    private void hideNeighbours() {
        previousPage.setVisibility(View.GONE);
        currentPage.setVisibility(View.VISIBLE);
        nextPage.setVisibility(View.GONE);
    }

    private void showNeighbours() {
        // The neighbours are bound around the nearest page before they become visible, so correct
        // content shows as soon as a drag begins.
        int page = Math.round(((float) currentScroll) / ((float) width));
        bindPages(page);
        previousPage.setVisibility(View.VISIBLE);
        currentPage.setVisibility(View.VISIBLE);
        nextPage.setVisibility(View.VISIBLE);
    }

    private void calculateScrollRange() {
        if (adapter == null) {
            scrollRange = 0;
            return;
        }
        
        // For example, 5 items at width 1080 give a range of 4320, and 0 items give 0.
        scrollRange = adapter.getItemCount() > 0 ? (adapter.getItemCount() - 1) * width : 0;
    }
    
    private int clampScroll(int x) {
        return Math.max(0, Math.min(scrollRange, x));
    }
    
    private int clampIndex(int x) {
        // With zero items the upper bound is -1, so the result is always 0.
        return Math.max(0, Math.min(adapter.getItemCount() - 1, x));
    }

    public LazyViewPagerAdapter getAdapter() {
        return this.adapter;
    }
    
    public void setAdapter(LazyViewPagerAdapter adapter) {
        setAdapter(adapter, 0);
    }
    
    /**
     * An empty adapter always throws here, since every position is at least the item count of 0.
     */
    public void setAdapter(LazyViewPagerAdapter adapter, int initialPosition) {
        if (initialPosition < 0 || initialPosition >= adapter.getItemCount()) {
            throw new IllegalArgumentException("Initial position is out of bounds!");
        }

        // The running snap is stopped so its remaining frames don't move pages that belong to the
        // new adapter.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        
        LazyViewPagerAdapter oldAdapter = this.adapter;
        
        this.adapter = adapter;
        this.activeIndex = initialPosition;
        
        // If the new adapter has the same class, the three existing views are reused and rebound.
        // A first adapter or a different class replaces them with three fresh views from
        // constructView.
        if (oldAdapter == null
                || !oldAdapter.getClass().equals(this.adapter.getClass())) {
            this.removeAllViews();
            
            // instantiate previous item
            previousPage = this.adapter.constructView(this);
            previousPage.setLayoutParams(this.generateDefaultLayoutParams());
            addView(previousPage);
            
            // instantiate current item
            currentPage = this.adapter.constructView(this);
            currentPage.setLayoutParams(this.generateDefaultLayoutParams());
            addView(currentPage);

            // instantiate next item
            nextPage = this.adapter.constructView(this);
            nextPage.setLayoutParams(this.generateDefaultLayoutParams());
            addView(nextPage);
        }
        
        // Only the current page is bound here, because updateOffsets swaps nothing while page
        // equals activeIndex; showNeighbours binds the neighbours when a drag begins. If the width
        // is still 0, onMeasure does this binding later.
        if (width != 0) {
            // we already have the width of the element
            currentScroll = width * initialPosition;
            this.adapter.bindView(initialPosition, currentPage);
            currentPage.setVisibility(View.VISIBLE);
            calculateScrollRange();
            updateOffsets();
        }
        
        // Over-scroll attempts from the previous adapter don't carry over.
        forceScrollCount = 0;
        
        // Unregistering from the old adapter first ensures the pager observes only the current
        // adapter, exactly once.
        if (oldAdapter != null) {
            oldAdapter.deleteObserver(this);
        }
        adapter.addObserver(this);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children fill the pager, matching the exact size each child is measured to in onMeasure.
        return new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return true;
    }
    
    public void setCurrentItem(int index) {
        
    }
    
    /**
     * Only one listener is kept; a new one replaces the old, and null stops the callbacks.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListener != listener) {
            this.pageChangeListener = listener;
        }
    }
    
    public OnPageChangeListener getPageChangeListener() {
        return this.pageChangeListener;
    }
    
    /**
     * During a drag this follows the nearest page, not the snap target, because updateOffsets
     * changes activeIndex as the scroll crosses half a page.
     */
    public int getCurrentPageNumber() {
        return activeIndex;
    }
    
    /**
     * onPageScrolled is called from updateOffsets on every offset change, and onPageSelected from
     * snap.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
        
        void onPageScrollStateChanged(int state);
    }
    
    /**
     * When adapter data changes, the range is recomputed, the offsets reapplied without
     * changing activeIndex, and the pages rebound.
     */
    @Override
    public void update(Observable observable, Object data) {
        calculateScrollRange();
        updateOffsets();
        // Rebinding after updateOffsets refreshes all three views with changed data even when the
        // nearest page, and so the view order, did not change.
        bindPages(activeIndex);
    }
}
