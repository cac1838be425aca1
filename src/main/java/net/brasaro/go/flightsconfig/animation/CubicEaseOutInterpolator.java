/*
 * Cubic ease-out curve (t - 1)^3 + 1: it starts fast and slows to 1 at t = 1, so an input of 0.5
 * gives 0.875.
 */
package net.brasaro.go.flightsconfig.animation;

import android.view.animation.Interpolator;

public class CubicEaseOutInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input)
    {
        input -= 1.0f;
        return input * input * input + 1.0f;
    }
}
