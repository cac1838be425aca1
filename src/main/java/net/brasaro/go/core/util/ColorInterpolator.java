package net.brasaro.go.core.util;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import javax.inject.Inject;

/**
 * Blends two colours in CIE LCh space (lightness, chroma, hue), so a gradient between two hues
 * keeps its brightness and passes through saturated colours instead of grey.
 */
public class ColorInterpolator {

    @Inject
    public ColorInterpolator() {
    }

    /**
     * The colour at fraction (0 = from, 1 = to; clamped) of the way between the two colours. Hue
     * takes the shorter way round the circle; alpha is blended linearly.
     */
    @ColorInt
    public int interpolateCieLch(@ColorInt int fromColor, @ColorInt int toColor, float fraction) {
        float t = Math.max(0f, Math.min(1f, fraction));
        double[] from = new double[3];
        double[] to = new double[3];
        ColorUtils.colorToLAB(fromColor, from);
        ColorUtils.colorToLAB(toColor, to);

        double fromChroma = Math.hypot(from[1], from[2]);
        double toChroma = Math.hypot(to[1], to[2]);
        double fromHue = Math.atan2(from[2], from[1]);
        double toHue = Math.atan2(to[2], to[1]);
        double hueDelta = toHue - fromHue;
        if (hueDelta > Math.PI) {
            hueDelta -= 2 * Math.PI;
        } else if (hueDelta < -Math.PI) {
            hueDelta += 2 * Math.PI;
        }

        double lightness = from[0] + (to[0] - from[0]) * t;
        double chroma = fromChroma + (toChroma - fromChroma) * t;
        double hue = fromHue + hueDelta * t;
        int rgb = ColorUtils.LABToColor(lightness, chroma * Math.cos(hue), chroma * Math.sin(hue));

        int alpha = Math.round(android.graphics.Color.alpha(fromColor)
                + (android.graphics.Color.alpha(toColor) - android.graphics.Color.alpha(fromColor)) * t);
        return ColorUtils.setAlphaComponent(rgb, alpha);
    }
}
