package net.brasaro.go.showcase.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import net.brasaro.go.showcase.target.Target;

/**
 * Interface to draw a shape within the ShowCaseViews
 */
public interface Shape {
    /**
     * Draws centred on (centerX, centerY), enlarged by padding on every side.
     */
    void draw(Canvas canvas, Paint paint, int centerX, int centerY, int padding);

    /**
     * Resizes the shape from the target's current bounds.
     */
    void updateBounds(Target target);

    int getHeight();
}
