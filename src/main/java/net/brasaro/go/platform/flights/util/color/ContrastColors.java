/*
 * Holds a primary and secondary color pair, given directly or taken from a bitmap's top-left pixel
 * with a contrasting secondary. A sampled pixel with zero alpha makes the pair copy the fallback
 * palette's colors instead.
 */
package net.brasaro.go.platform.flights.util.color;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ContrastColors {
    private int primaryColor;
    private int secondaryColor;

    public ContrastColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        updateColors();
    }

    public ContrastColors(Bitmap image, ContrastColors fallbackPalette) {
        sampleFromBitmap(image);

        if (isPrimaryTransparent() || isSecondaryTransparent()) {
            this.primaryColor = fallbackPalette.getPrimaryColor();
            this.secondaryColor = fallbackPalette.getSecondaryColor();
        }

        updateColors();
    }

    private static boolean isTransparent(int color) {
        return (color & 0xff000000) == 0x00000000;
    }

    private static double luminance(int color) {
        // Returns one minus the weighted brightness, so a larger value means darker: white gives 0
        // and black gives 1.
        return 1.d - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
    }

    private static boolean isLuminanceAbove(int color, float luminance) {
        return luminance(color) > luminance;
    }

    private boolean isBrighterThan(int color1, int color2) {
        return luminance(color1) > luminance(color2);
    }

    private void sampleFromBitmap(Bitmap image) {
        primaryColor = image.getPixel(0, 0);
        // White goes with a dark sample, otherwise the given ARGB value. Neither has zero alpha,
        // so only the sampled pixel can trigger the fallback in the constructor.
        secondaryColor = isPrimaryDark() ? Color.WHITE : 0xb4000000;
    }

    private void updateColors() {
        // The comparison result is not used.
        isBrighterThan(primaryColor, secondaryColor);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public boolean isPrimaryDark() {
        // Dark means luminance above 0.2, which is weighted brightness below 204 of 255; a mid
        // gray of 128 gives about 0.5 and counts as dark.
        return isLuminanceAbove(primaryColor, .2f);
    }

    public boolean isPrimaryTransparent() {
        return isTransparent(primaryColor);
    }

    public boolean isSecondaryTransparent() {
        return isTransparent(secondaryColor);
    }
}
