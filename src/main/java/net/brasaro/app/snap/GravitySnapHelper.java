package net.brasaro.app.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snap helper that snaps the target child view to the START, END, TOP or BOTTOM side
 * of the attached {@link RecyclerView}, depending on the gravity.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * All snap decisions and listener callbacks are delegated to this object.
     */
    private final GravitySnapper snapper;

    /**
     * Constructor for gravity helper
     *
     * @param gravity               gravity side whereto snap. Suitable values are Gravity.START, Gravity.END, Gravity.TOP, Gravity.BOTTOM
     * @param snapLastItemPartially if true the edge item is still snapped when the list has reached its end
     */
    public GravitySnapHelper(int gravity, boolean snapLastItemPartially) {
        // With no listener, the snapper never registers its scroll listener, so no position
        // callbacks happen.
        this(gravity, snapLastItemPartially, null);
    }

    /**
     * Constructor for gravity helper
     *
     * @param gravity               gravity side whereto snap. Suitable values are Gravity.START, Gravity.END, Gravity.TOP, Gravity.BOTTOM
     * @param snapLastItemPartially if true the edge item is still snapped when the list has reached its end
     * @param listener              notified of the new snap position, may be null
     */
    public GravitySnapHelper(int gravity, boolean snapLastItemPartially, OnSnapPositionListener listener) {
        // GravitySnapper throws IllegalArgumentException for any gravity other than START, END,
        // TOP or BOTTOM, so a bad value fails here at construction.
        snapper = new GravitySnapper(gravity, snapLastItemPartially, listener);
    }

    /**
     * Constructor for gravity helper
     *
     * @param gravity gravity side whereto snap. Suitable values are Gravity.START, Gravity.END, Gravity.TOP, Gravity.BOTTOM
     */
    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Sets up the snapper first: it clears the fling listener, reads RTL for horizontal
        // gravities and adds its scroll listener if there is a listener. A null RecyclerView is
        // ignored by the snapper.
        snapper.attach(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return snapper.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return snapper.findSnapView(layoutManager);
    }

    public interface OnSnapPositionListener {
        /**
         * Invoked when a snap is completed and there is a new final snap position
         *
         * @param position the adapter position snapped to
         */
        void onSnapPositionChanged(int position);
    }
}
