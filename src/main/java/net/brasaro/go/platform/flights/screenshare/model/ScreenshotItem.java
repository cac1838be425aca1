/*
 * Plain mutable holder that pairs a screenshot image file with an integer height; the constructor
 * sets both, setters can replace either, and neither value is checked.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import java.io.File;

public class ScreenshotItem {
    private int height;
    private File screenShot;

    public ScreenshotItem(int height, File screenShot) {
        this.height = height;
        this.screenShot = screenShot;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public File getScreenShot() {
        return screenShot;
    }

    public void setScreenShot(File screenShot) {
        this.screenShot = screenShot;
    }
}
