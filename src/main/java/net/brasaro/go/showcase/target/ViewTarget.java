/*
 * Target backed by a view. It reports the view's centre and bounds in window coordinates, shifted
 * back by the given offset so the values are relative to the origin that the offset marks. Each
 * call re-reads the view's location.
 */
package net.brasaro.go.showcase.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Implementation of the Target interface where around a view element showcase will be show
 */
public class ViewTarget implements Target {
    private final View view;
    private final int[] offset;

    public ViewTarget(View view, int[] offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public Point getCenter() {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        int x = location[0] + view.getWidth() / 2;
        int y = location[1] + view.getHeight() / 2;

        return new Point(x - offset[0], y - offset[1]);
    }

    @Override
    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        location[0] -= offset[0];
        location[1] -= offset[1];

        // Bounds use the measured size, while getCenter uses the laid-out size.
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }
}
