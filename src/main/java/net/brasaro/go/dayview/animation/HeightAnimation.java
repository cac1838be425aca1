/*
 * Animates a view's layout height from the height it had when this animation was built to a fixed
 * target, writing a new height into its layout params on every frame.
 */
package net.brasaro.go.dayview.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
    View view;
    final int targetHeight;
    final int startHeight;

    public HeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = view.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear in interpolated time: start 100, target 300, time 0.5 gives 200; the int cast
        // truncates any fraction.
        int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
