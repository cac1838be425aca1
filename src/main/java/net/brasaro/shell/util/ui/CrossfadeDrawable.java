package net.brasaro.shell.util.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Uses {@code AnimatorSet}s to animate a layer drawable containing two elements, alpha'ing between the two.
 * Call {@code toggle} to switch between the elements.
 */
public class CrossfadeDrawable {

    /**
     * Static: setDuration on any instance changes every instance, applied when their next
     * animation starts.
     */
    private static int duration = 300;
    // Starts true although the first drawable is shown; both callers set it before they toggle.
    private boolean showingSecond = true;
    private Drawable drawable;
    private AnimatorSet secondSet = new AnimatorSet().setDuration(duration);
    private AnimatorSet firstSet = new AnimatorSet().setDuration(duration);

    /**
     * Construct a new {@code CrossfadeDrawable} with tinted drawables.
     */
    public CrossfadeDrawable(Context context, int firstRes, int secondRes, int tint) {
        // The private constructor and createCrossfade take the second drawable first. Layer 0
        // holds firstRes and is shown at start; layer 1 holds secondRes.
        this(DrawableUtils.getTintedDrawable(context, secondRes, tint),
                DrawableUtils.getTintedDrawable(context, firstRes, tint));
    }

    /**
     * Construct a new {@code CrossfadeDrawable}.
     */
    public CrossfadeDrawable(Context context, int firstRes, int secondRes) {
        this(AppCompatResources.getDrawable(context, secondRes),
                AppCompatResources.getDrawable(context, firstRes));
    }

    private CrossfadeDrawable(Drawable second, Drawable first) {
        // mutate keeps the alpha changes from reaching other users of the same resource. A null
        // resource becomes a null inner layer.
        this.drawable = createCrossfade(new RotatingLayerDrawable(second == null ? null : second.mutate()),
                new RotatingLayerDrawable(first == null ? null : first.mutate()));
    }

    public boolean isShowingSecond() {
        return this.showingSecond;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public void setDuration(int duration) {
        CrossfadeDrawable.duration = duration;
    }

    public void setShowingSecond(boolean showingSecond) {
        // Only changes the flag, not the alphas, so it decides the direction of the next toggle
        // without changing what is shown.
        this.showingSecond = showingSecond;
    }

    public void toggle() {
        if (showingSecond) {
            animateToFirst();
        } else {
            animateToSecond();
        }
    }

    private void animateToSecond() {
        if (!showingSecond) {
            showingSecond = true;
            secondSet.setDuration(duration);
            firstSet.cancel();
            secondSet.start();
        }
    }

    private void animateToFirst() {
        if (showingSecond) {
            showingSecond = false;
            firstSet.setDuration(duration);
            firstSet.start();
            secondSet.cancel();
        }
    }

    private Drawable createCrossfade(RotatingLayerDrawable second, RotatingLayerDrawable first) {
        // Create our crossfade
        Drawable[] layers = new Drawable[] {first, second};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        // Always true here, since two layers are always passed in.
        if (layerDrawable.getNumberOfLayers() > 1) {
            // Show layer 0 by default
            layerDrawable.getDrawable(1).setAlpha(0);
            layerDrawable.getDrawable(0).setAlpha(0xFF);

            // Create our fade animators
            ObjectAnimator layer0In = ObjectAnimator.ofInt(layerDrawable.getDrawable(0), View.ALPHA.getName(),
                    0x00, 0xFF, 0xFF, 0xFF);
            // Four evenly spaced keyframes: the alpha changes over the first third of the
            // duration, then holds. At 300 ms, the fade ends at 100 ms.
            ObjectAnimator layer0Out = ObjectAnimator.ofInt(layerDrawable.getDrawable(0), View.ALPHA.getName(),
                    0xFF, 0x00, 0x00, 0x00);

            // The "alpha" property resolves to Drawable.setAlpha(int), which is why ofInt is used
            // rather than ofFloat.
            ObjectAnimator layer1In = ObjectAnimator.ofInt(layerDrawable.getDrawable(1), View.ALPHA.getName(),
                    0x00, 0xFF, 0xFF, 0xFF);
            ObjectAnimator layer1Out = ObjectAnimator.ofInt(layerDrawable.getDrawable(1), View.ALPHA.getName(),
                    0xFF, 0x00, 0x00, 0x00);

            // Set all the animators to linear interpolators
            LinearInterpolator linearInterpolator = new LinearInterpolator();

            layer0In.setInterpolator(linearInterpolator);
            layer0Out.setInterpolator(linearInterpolator);
            layer1In.setInterpolator(linearInterpolator);
            layer1Out.setInterpolator(linearInterpolator);

            // Create the two sets of animations
            secondSet.play(layer0Out).with(layer1In);
            // secondSet hides layer 0 and reveals layer 1; firstSet does the reverse. Each set
            // restarts from its first keyframe, not from the current alpha.
            firstSet.play(layer0In).with(layer1Out);
        }

        return layerDrawable;
    }

    private static class RotatingLayerDrawable extends LayerDrawable {
        RotatingLayerDrawable(Drawable first) {
            super(new Drawable[] {first});
        }

        @Override
        public void draw (Canvas canvas) {
            // save and restore keep this transform from leaking into later drawing on the canvas.
            canvas.save();
            canvas.rotate(0.0f, getBounds().centerX(), getBounds().centerY());
            super.draw(canvas);
            canvas.restore();
        }
    }
}
