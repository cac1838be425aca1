package net.brasaro.go.showcase.target;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Basic structure of a target to be showcased
 */
public interface Target {

    /**
     * Both results are in the coordinates the showcase draws in.
     */
    Point getCenter();

    /**
     * Bounds may be empty when the target has no size yet.
     */
    Rect getBounds();

}
