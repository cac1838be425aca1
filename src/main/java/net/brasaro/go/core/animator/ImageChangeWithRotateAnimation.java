/*
 * Cross-fades between two drawables stacked in one LayerDrawable, which callers display through
 * getDrawable. Two AnimatorSets are built once around the layers' alpha values. firstSet brings
 * layer 0 in and layer 1 out, and secondSet does the reverse. toggle starts whichever set the
 * firstShown flag calls for and cancels the other.
 */
package net.brasaro.go.core.animator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.content.res.AppCompatResources;

import net.brasaro.go.util.IconUtils;

public class ImageChangeWithRotateAnimation {

    /**
     * Static, so every instance shares one value in milliseconds, and it is reapplied to the sets
     * each time a fade starts.
     */
    private static int animationDuration = 300;

    private Drawable crossfadeDrawable;
    private AnimatorSet firstSet;
    private AnimatorSet secondSet;
    /**
     * True while layer 0 is visible or fading in; it starts true to match the initial alphas.
     */
    private boolean firstShown;

    private ImageChangeWithRotateAnimation(Drawable second, Drawable first) {
        firstShown = true;
        firstSet = new AnimatorSet().setDuration(animationDuration);
        secondSet = new AnimatorSet().setDuration(animationDuration);

        // mutate gives each drawable its own state, so changing its alpha leaves other drawables
        // loaded from the same resource untouched.
        if (second != null) {
            second = second.mutate();
        }
        if (first != null) {
            first = first.mutate();
        }
        crossfadeDrawable = createCrossfadeDrawable(new RotatingLayerDrawable(second), new RotatingLayerDrawable(first));
    }

    public ImageChangeWithRotateAnimation(Context context, int firstDrawableResId, int secondDrawableResId) {
        // The private constructor and createCrossfadeDrawable take the second drawable first.
        // Layer 0 holds firstDrawableResId and starts opaque while firstShown is true.
        this(AppCompatResources.getDrawable(context, secondDrawableResId), AppCompatResources.getDrawable(context, firstDrawableResId));
    }

    public ImageChangeWithRotateAnimation(Context context, int firstDrawableResId, int secondDrawableResId, int themeId) {
        this(IconUtils.getDrawable(context, secondDrawableResId, themeId), IconUtils.getDrawable(context, firstDrawableResId, themeId));
    }

    public Drawable getDrawable() {
        return crossfadeDrawable;
    }

    public boolean isFirstShown() {
        return firstShown;
    }

    /**
     * Only changes which fade the next toggle runs; the layer alphas stay as they are.
     */
    public void setFirstShown(boolean firstShown) {
        this.firstShown = firstShown;
    }

    /**
     * Takes effect for all instances at their next showFirst or showSecond, which set the duration
     * before starting.
     */
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    private void showSecond() {
        if (firstShown) {
            firstShown = false;
            secondSet.setDuration(animationDuration);
            secondSet.start();
            // Cancelling the other set stops a fade still in flight, so the two sets never write
            // alpha to the same layers at once.
            firstSet.cancel();
        }
    }

    public void toggle() {
        if (firstShown) {
            showSecond();
        } else {
            showFirst();
        }
    }

    private void showFirst() {
        if (!firstShown) {
            firstShown = true;
            firstSet.setDuration(animationDuration);
            secondSet.cancel();
            firstSet.start();
        }
    }

    private Drawable createCrossfadeDrawable(RotatingLayerDrawable second, RotatingLayerDrawable first) {
        // set up drawable
        Drawable[] layers = new Drawable[2];
        layers[0] = first;
        layers[1] = second;

        final LayerDrawable layerDrawable = new LayerDrawable(layers);

        // initialise the alpha values
        if (layerDrawable.getNumberOfLayers() > 1) {
            // Layer 1 starts hidden and layer 0 opaque, matching firstShown being true before any
            // toggle.
            layerDrawable.getDrawable(1).setAlpha(0);
            layerDrawable.getDrawable(0).setAlpha(255);

            // set up animators
            ObjectAnimator firstInAnimator = ObjectAnimator.ofInt(layerDrawable.getDrawable(0), View.ALPHA.getName(), 0, 255, 255, 255);
            ObjectAnimator firstOutAnimator = ObjectAnimator.ofInt(layerDrawable.getDrawable(0), View.ALPHA.getName(), 255, 0, 0, 0);
            ObjectAnimator secondInAnimator = ObjectAnimator.ofInt(layerDrawable.getDrawable(1), View.ALPHA.getName(), 0, 255, 255, 255);
            ObjectAnimator secondOutAnimator = ObjectAnimator.ofInt(layerDrawable.getDrawable(1), View.ALPHA.getName(), 255, 0, 0, 0);

            // init interpolators
            final LinearInterpolator l = new LinearInterpolator();
            firstInAnimator.setInterpolator(l);
            firstOutAnimator.setInterpolator(l);
            secondInAnimator.setInterpolator(l);
            secondOutAnimator.setInterpolator(l);

            // firstSet fades layer 0 in and layer 1 out; secondSet does the reverse.
            firstSet.play(firstInAnimator).with(secondOutAnimator);
            secondSet.play(firstOutAnimator).with(secondInAnimator);
        }
        return layerDrawable;
    }

    private static class RotatingLayerDrawable extends LayerDrawable {

        RotatingLayerDrawable(Drawable layer) {
            super(new Drawable[] { layer });
        }

        @Override
        public void draw(Canvas canvas) {
            float degrees = 0;
            // Saving and restoring keeps the rotation from affecting anything drawn on the canvas
            // after this layer.
            canvas.save();
            canvas.rotate(degrees, getBounds().centerX(), getBounds().centerY());
            super.draw(canvas);
            canvas.restore();
        }

    }
}
