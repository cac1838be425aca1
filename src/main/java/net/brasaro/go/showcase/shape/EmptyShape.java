package net.brasaro.go.showcase.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import net.brasaro.go.showcase.target.Target;

/**
 * Class that has no props when drawn within the ShowCaseViews
 */
public class EmptyShape implements Shape {
    /**
     * Draws nothing and ignores the target.
     */
    @Override
    public void draw(Canvas canvas, Paint paint, int centerX, int centerY, int padding) {
    }

    @Override
    public void updateBounds(Target target) {
    }

    /**
     * Always 0, so this shape adds no height.
     */
    @Override
    public int getHeight() {
        return 0;
    }
}
