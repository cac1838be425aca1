/*
 * Chooses the child a RecyclerView should snap to, and the scroll offset that aligns it with the
 * START, END, TOP or BOTTOM edge, for LinearLayoutManager and its GridLayoutManager subclass.
 * GravitySnapHelper forwards attach, findSnapView and calculateDistanceToFinalSnap here. attach
 * must run first, since it reads the locale direction and registers the scroll listener.
 * findSnapView records in pendingSnap whether a target was found, and the scroll listener uses
 * that flag to report the settled position to the optional listener.
 */
package net.brasaro.app.snap;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

class GravitySnapper {
    private final GravitySnapHelper.OnSnapPositionListener listener;
    private int gravity;
    /**
     * Set only in attach and only for START or END, so for TOP and BOTTOM it stays false.
     */
    private boolean rtlLayout;
    private boolean allowPartialSnap;
    /**
     * Created from the first layout manager passed in and reused for every later call, even with a
     * different manager.
     */
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;
    /**
     * True when the last findSnapView found a target; cleared on settling and after a report at
     * idle.
     */
    private boolean pendingSnap;

    public GravitySnapper(int gravity, boolean allowPartialSnap, GravitySnapHelper.OnSnapPositionListener listener) {
        // Combined values such as START | TOP are rejected too, since the value must equal one
        // constant exactly.
        if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }

        this.allowPartialSnap = allowPartialSnap;
        this.gravity = gravity;
        this.listener = listener;
    }

    private int distanceToStart(View targetView, OrientationHelper helper, boolean ignoreRtl) {
        // In RTL the two distances swap; passing ignoreRtl as true stops the swap after one call,
        // so the recursion ends.
        if (rtlLayout && !ignoreRtl) {
            return distanceToEnd(targetView, helper, true);
        } else {
            // Offset of the child's end edge from the parent's end padding edge; positive means
            // the child extends past it.
            return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
    }

    private int distanceToEnd(View targetView, OrientationHelper helper, boolean ignoreRtl) {
        if (rtlLayout && !ignoreRtl) {
            return distanceToStart(targetView, helper, true);
        } else {
            // Offset of the child's start edge from the start padding edge, e.g. padding 16 and
            // child start 116 give 100, the scroll that brings the child's start to the padding
            // line.
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
    }

    /*
    * Returns the view for the target snap position for gravity END or BOTTOM
    * */
    private View findStartSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // The candidate is the outermost visible child on the end side: the last visible position,
        // or the first when the layout is reversed.
        int lastChildPosition;
        int spanCount = 1;
        LinearLayoutManager linearLayoutManager;
        boolean bottomToTop;

        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
            bottomToTop = linearLayoutManager.getReverseLayout();

            if (bottomToTop) {
                lastChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            } else {
                lastChildPosition = linearLayoutManager.findLastVisibleItemPosition();
            }

            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                // For a grid, stepping by spanCount moves to the same column one row over; for a
                // plain list the step is 1.
                spanCount = manager.getSpanCount() - 1 + 1;
            }

        } else {
            return null;
        }

        if (lastChildPosition == RecyclerView.NO_POSITION) {
            return null;
        }

        View lastChild = layoutManager.findViewByPosition(lastChildPosition);
        float visibilityPart;
        if (rtlLayout) {
            visibilityPart = helper.getDecoratedEnd(lastChild);
            visibilityPart /= helper.getDecoratedMeasurement(lastChild);
        } else {
            // Fraction of the candidate inside the list, e.g. total space 1000, child start 700
            // and size 400 give 300 / 400 = 0.75.
            visibilityPart = helper.getTotalSpace() - helper.getDecoratedStart(lastChild);
            visibilityPart /= helper.getDecoratedMeasurement(lastChild);
        }

        // Set when the checked position equals 0 or getItemCount() - 1. In that case snapLastItemPartially
        // alone decides whether this child snaps.
        boolean croppingTooMuch = false;

        if (bottomToTop) {
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                croppingTooMuch = true;
            }
        } else {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                croppingTooMuch = true;
            }
        }
        // More than half visible away from the edge snaps to the candidate. At the edge it snaps
        // to the candidate only when partial snapping is allowed, and otherwise not at all. In any
        // other case it falls back one row, e.g. candidate 10 with 3 spans falls back to 7.
        // findViewByPosition gives null if that view is not laid out, and then there is no snap.
        if (visibilityPart > 0.5f && !croppingTooMuch) {
            return lastChild;
        } else if (allowPartialSnap && croppingTooMuch) {
            return lastChild;
        } else if (croppingTooMuch) {
            return null;
        } else {
            if (bottomToTop) {
                return layoutManager.findViewByPosition(lastChildPosition + spanCount);
            } else {
                return layoutManager.findViewByPosition(lastChildPosition - spanCount);
            }
        }
    }

    /*
    * Returns the view for the target snap position for gravity START or TOP
    * */
    private View findEndSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Mirror of findStartSnapView on the start side: the candidate is the first visible
        // position, or the last when reversed, and the fallback moves one row forward instead of
        // back.
        int firstChildPosition;
        int spanCount = 1;
        LinearLayoutManager linearLayoutManager;
        boolean bottomToTop;

        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
            bottomToTop = linearLayoutManager.getReverseLayout();

            if (bottomToTop) {
                firstChildPosition = linearLayoutManager.findLastVisibleItemPosition();
            } else {
                firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }

            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                spanCount = manager.getSpanCount() - 1 + 1;
            }

        } else {
            return null;
        }

        if (firstChildPosition == RecyclerView.NO_POSITION) {
            return null;
        }

        View firstChild = layoutManager.findViewByPosition(firstChildPosition);
        float visibilityPart;
        if (rtlLayout) {
            visibilityPart = helper.getTotalSpace() - helper.getDecoratedStart(firstChild);
            visibilityPart /= helper.getDecoratedMeasurement(firstChild);
        } else {
            // e.g. a child spanning -50 to 150 with size 200 gives 150 / 200 = 0.75 visible.
            visibilityPart = helper.getDecoratedEnd(firstChild);
            visibilityPart /= helper.getDecoratedMeasurement(firstChild);
        }

        boolean croppingTooMuch = false;

        // The edge tested here is the opposite end: the last item fully shown, or item 0 when
        // reversed.
        if (bottomToTop) {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                croppingTooMuch = true;
            }
        } else {
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                croppingTooMuch = true;
            }
        }

        if (visibilityPart > 0.5f && !croppingTooMuch) {
            return firstChild;
        } else if (allowPartialSnap && croppingTooMuch) {
            return firstChild;
        } else if (croppingTooMuch) {
            return null;
        } else {
            if (bottomToTop) {
                return layoutManager.findViewByPosition(firstChildPosition - spanCount);
            } else {
                return layoutManager.findViewByPosition(firstChildPosition + spanCount);
            }
        }
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private int findSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = (recyclerView.getLayoutManager());
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Prefers the first (for END or BOTTOM, the last) completely visible item and falls
            // back to the partially visible one when none is fully shown.
            if (gravity == Gravity.START || gravity == Gravity.TOP) {
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                return firstPosition != RecyclerView.NO_POSITION ? firstPosition : linearLayoutManager.findFirstVisibleItemPosition();
            } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                int firstPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                return firstPosition != RecyclerView.NO_POSITION ? firstPosition : linearLayoutManager.findLastVisibleItemPosition();
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /*
    * Attaches the snapper to RecyclerView
    * */
    public void attach(RecyclerView recyclerView) {
        // A null view is ignored. Clearing the fling listener first lets the later
        // super.attachToRecyclerView call succeed, as SnapHelper throws IllegalStateException when
        // one is already set.
        if (recyclerView == null) {
            return;
        }
        // Reset any previous state
        recyclerView.setOnFlingListener(null);

        // If RTL language get layout direction
        if (gravity == Gravity.START || gravity == Gravity.END) {
            // Reads the default locale once, not the RecyclerView's own layout direction, so later
            // locale changes are not picked up.
            rtlLayout = isRtlLocale();
        }

        // The scroll listener only reports positions, so it is skipped when there is no listener
        // to tell.
        if (listener != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /*
    * Calculates the final distance to snap position for gravity START/END/TOP/BOTTOM
    * */
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // out[0] is the x distance and out[1] the y distance; an axis the manager cannot scroll
        // gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (gravity == Gravity.START) {
                // START uses distanceToEnd, which outside RTL measures from the child's start
                // edge; any other gravity on this axis, including TOP or BOTTOM on a horizontal
                // list, uses distanceToStart.
                out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager), false);
            } else {
                out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (gravity == Gravity.TOP) {
                out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager), false);
            } else {
                out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager), false);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Finds the view for target snap position for gravity START/END/TOP/BOTTOM
     *
     * @return the target snap view or null
     */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {

        View result = null;
        // Other layout managers get null; gravity decides both the side searched and the helper's
        // axis.
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                result = findEndSnapView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.BOTTOM) {
                result = findStartSnapView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.START) {
                result = findEndSnapView(layoutManager, getHorizontalHelper(layoutManager));
            } else if (gravity == Gravity.END) {
                result = findStartSnapView(layoutManager, getHorizontalHelper(layoutManager));
            }
        }
        // Lets the scroll listener report a position only after a scroll that had a snap target.
        pendingSnap = result != null;
        return result;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Entering settling clears the flag, so a report at idle needs findSnapView to have
            // found a target after settling began.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                pendingSnap = false;
            }

            // Once scrolling stops after a snap, report the snapped position
            if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingSnap && listener != null) {
                // Reported once, then the flag is cleared so a later idle without a new target
                // stays silent.
                int position = findSnapPosition(recyclerView);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onSnapPositionChanged(position);
                }
                pendingSnap = false;
            }
        }
    };
}
