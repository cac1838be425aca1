/*
 * Circle highlight drawn around a showcase target. The radius starts at 200 or is set from a given
 * value, bounds or target. updateBounds recomputes it from the target bounds on every call, since
 * adjustToTarget is always true, and draw adds the padding to the radius.
 */
package net.brasaro.go.showcase.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import net.brasaro.go.showcase.target.Target;

/**
 * Class to draw a circle shape within the ShowCaseViews
 */
public class CircleShape implements Shape {

    private int radius = 200;
    private boolean adjustToTarget = true;

    public CircleShape() {
        // default constructor
    }

    public CircleShape(int radius) {
        this.radius = radius;
    }

    public CircleShape(Rect bounds) {
        this(calculateRadius(bounds));
    }

    public CircleShape(Target target) {
        this(target.getBounds());
    }

    public static int calculateRadius(Rect bounds) {
        // Half the larger side, truncated: bounds of 150 by 81 give 150 / 2.0 = 75.
        return (int) (Math.max(bounds.width(), bounds.height()) / 2.0);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int centerX, int centerY, int padding) {
        if (radius > 0) {
            canvas.drawCircle(centerX, centerY, radius + padding, paint);
        }
    }

    @Override
    public void updateBounds(Target target) {
        if (adjustToTarget) {
            radius = calculateRadius(target.getBounds());
        }
    }

    @Override
    public int getHeight() {
        return 2 * radius;
    }
}
