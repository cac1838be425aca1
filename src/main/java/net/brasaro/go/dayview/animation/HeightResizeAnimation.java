/*
 * Animates a view's height from its current height to a target height by rewriting its layout
 * params on each animation frame.
 */
package net.brasaro.go.dayview.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * This class defines an animation to resize the height of a view
 */
public class HeightResizeAnimation extends Animation {
    final int targetHeight;
    View view;
    final int startHeight;

    public HeightResizeAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        // The start height is read at construction, so the view should already be laid out,
        // because getHeight is 0 before layout.
        startHeight = view.getHeight();
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation t) {
        // Blends linearly by interpolated time: going from 100 to 300, time 0.25 gives 150. The
        // int cast truncates any fraction.
        final int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
