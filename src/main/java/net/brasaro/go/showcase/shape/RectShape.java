/*
 * Rectangle highlight centred on the showcase target. Width and height come from the constructor,
 * or from the target bounds on each updateBounds call. recalculateBounds then rebuilds a rect
 * centred on the origin, which draw shifts to the target centre and grows by the padding on every
 * side.
 */
package net.brasaro.go.showcase.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import net.brasaro.go.showcase.target.Target;

/**
 * Class to draw a rectangular shape within the ShowCaseViews
 */

public class RectShape implements Shape {

    private Rect bounds;
    private boolean unlimitedWidth = false;
    private int width = 0;
    private int height = 0;

    private boolean autoAdjust = true;

    public RectShape(int width, int height) {
        this.width = width;
        this.height = height;
        recalculateBounds();
    }

    private void recalculateBounds() {
        // Integer halving: a width of 101 gives left -50 and right 50, so odd sizes lose one
        // pixel.
        bounds = new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    public RectShape(Rect bounds) {
        this(bounds, false);
    }

    public RectShape(Rect bounds, boolean unlimitedWidth) {
        this.unlimitedWidth = unlimitedWidth;
        height = bounds.height();
        if (unlimitedWidth) {
            // Unlimited width uses Integer.MAX_VALUE, which halves to a rect reaching about a
            // billion pixels each way, so the highlight spans the whole canvas width.
            width = Integer.MAX_VALUE;
        } else {
            width = bounds.width();
        }
        recalculateBounds();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int centerX, int centerY, int padding) {
        if (!bounds.isEmpty()) {
            canvas.drawRect(
                    bounds.left + centerX - padding,
                    bounds.top + centerY - padding,
                    bounds.right + centerX + padding,
                    bounds.bottom + centerY + padding,
                    paint);
        }
    }

    @Override
    public void updateBounds(Target target) {
        if (autoAdjust) {
            Rect targetBounds = target.getBounds();
            height = targetBounds.height();
            if (unlimitedWidth) {
                width = Integer.MAX_VALUE;
            } else {
                width = targetBounds.width();
            }
            recalculateBounds();
        }

    }

    @Override
    public int getHeight() {
        return height;
    }
}
