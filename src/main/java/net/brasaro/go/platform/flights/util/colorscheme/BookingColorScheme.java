package net.brasaro.go.platform.flights.util.colorscheme;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Generates a color scheme based on given background and foreground.
 * Falls back to another scheme when a color taken from a bitmap is transparent.
 */
public class BookingColorScheme {
    /**
     * Darkness above 0.2 counts as dark, meaning luma below 80% of 255 (204); such backgrounds get
     * white text.
     */
    private static final float DARKNESS_THRESHOLD = 0.2f;

    private int background;
    private int foreground;

    private int light;
    private int dark;


    /**
     * @param background Color.
     * @param foreground Color.
     */
    public BookingColorScheme(int background, int foreground) {

        this.background = background;
        this.foreground = foreground;
        setLightDark();
    }

    /**
     * The background is taken from the bitmap's top-left pixel. If either color is fully
     * transparent, both are replaced from the fallback, which is only dereferenced in that case.
     */
    public BookingColorScheme(Bitmap bitmap, BookingColorScheme fallbackColorScheme) {
        setColorSchemeFromBitmap(bitmap);

        if (isBackgroundTransparent() || isForegroundTransparent()) {
            this.background = fallbackColorScheme.getBackgroundColor();
            this.foreground = fallbackColorScheme.getForegroundColor();
        }
        setLightDark();
    }

    public int getBackgroundColor() {
        return background;
    }

    public int getForegroundColor() {
        return foreground;
    }

    /**
     * Checks if background color is transparent
     *
     * @returns {@code true} if background color is transparent, {@code false} otherwise.
     */
    public boolean isBackgroundTransparent() {
        return isColorTransparent(this.background);
    }

    /**
     * Checks if foreground text color is transparent
     *
     * @returns {@code true} if foreground color is transparent, {@code false} otherwise.
     */
    public boolean isForegroundTransparent() {
        return isColorTransparent(this.foreground);
    }

    /**
     * Checks if background color is dark
     *
     * @returns {@code true} if background color is dark, {@code false} otherwise.
     */
    public boolean isBackgroundDark() {
        return isColorDark(this.background, DARKNESS_THRESHOLD);
    }

    private void setColorSchemeFromBitmap(Bitmap bitmap) {
        this.background = bitmap.getPixel(0, 0);
        // Both constants have a non-zero alpha byte, so with this foreground only a fully
        // transparent pixel triggers the fallback.
        this.foreground = isBackgroundDark() ? 0xffffffff : 0xb4000000;
    }


    private void setLightDark() {
        // Equal darkness is not "darker", so a tie makes the background the light color.
        if (isColorDarkerThan(this.background, foreground)) {
            dark = this.background;
            light = this.foreground;
        } else {
            light = this.background;
            dark = this.foreground;
        }
    }


    private boolean isColorDarkerThan(int color, int anotherColor) {
        return getDarkness(color) > getDarkness(anotherColor);
    }

    /**
     * The result is 0 for white and 1 for black, and alpha is ignored. Pure red (255,0,0) gives 1
     * - 0.299 = 0.701.
     */
    private static double getDarkness(int color) {
        return 1 - ((0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255);
    }

    private static boolean isColorDark(int color, float threshold) {
        return getDarkness(color) > threshold;
    }

    private static boolean isColorTransparent(int color) {
        // Only alpha 0 counts; a partly transparent color is treated as opaque.
        return (color & 0xff000000) == 0;
    }
}
