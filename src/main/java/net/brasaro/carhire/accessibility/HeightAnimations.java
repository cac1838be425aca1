/*
 * Returns an unstarted ValueAnimator that steps an integer between two pixel heights and writes
 * each value into the view's layout params.
 */
package net.brasaro.carhire.accessibility;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightAnimations {

    public static Animator animateHeight(View view, int fromHeight, int toHeight) {
        final ValueAnimator heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        heightAnimator.addUpdateListener(new HeightUpdateListener(view));

        return heightAnimator;
    }

    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final View view;

        public HeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Calling setLayoutParams with the modified object requests a new layout, so each
            // frame resizes the view; the view must already have layout params.
            layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        }
    }
}
