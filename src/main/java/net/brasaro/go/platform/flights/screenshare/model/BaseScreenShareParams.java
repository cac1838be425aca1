/*
 * Common parcel base for screen-share params, storing the screenshot path and writing it first.
 * Each subclass writes its data after super.writeToParcel and reads it after super(in), which
 * keeps both sides in the same order.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;

import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;

public abstract class BaseScreenShareParams implements ScreenShareParams {

    private String screenShotPath;

    BaseScreenShareParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(screenShotPath);
    }

    public abstract ClassLoader getClassLoader();

    public String getScreenShotPath() {
        return screenShotPath;
    }

    public BaseScreenShareParams setScreenShotPath(String screenShotPath) {
        this.screenShotPath = screenShotPath;
        return this;
    }

    BaseScreenShareParams(Parcel in) {
        screenShotPath = in.readString();
    }
}
