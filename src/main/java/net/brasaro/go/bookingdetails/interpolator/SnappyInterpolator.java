/*
 * Cubic ease-out curve computed as (input - 1)^3 + 1: it rises fast, then flattens, so 0.5 maps to
 * 0.875 and 1 maps to 1.
 */
package net.brasaro.go.bookingdetails.interpolator;

import android.view.animation.Interpolator;

public class SnappyInterpolator implements android.view.animation.Interpolator {

	@Override
	public float getInterpolation(float input) {
		float tmp = input - 1;
		return tmp * tmp * tmp + 1;
	}

}
