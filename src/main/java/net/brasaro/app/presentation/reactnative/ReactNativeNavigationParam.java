/*
 * Carries a React component name, a name for analytics and an initial-parameter Bundle between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor work as a pair, and
 * CREATOR lets the platform rebuild the object from a Parcel.
 */
package net.brasaro.app.presentation.reactnative;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ReactNativeNavigationParam implements Parcelable {

    public static final Creator<ReactNativeNavigationParam> CREATOR = new Creator<ReactNativeNavigationParam>() {
        @Override
        public ReactNativeNavigationParam createFromParcel(Parcel in) {
            return new ReactNativeNavigationParam(in);
        }

        @Override
        public ReactNativeNavigationParam[] newArray(int size) {
            return new ReactNativeNavigationParam[size];
        }
    };

    private String mainComponentName;
    private String analyticsName;
    private Bundle initialParams;

    public ReactNativeNavigationParam(String mainComponentName, String analyticsName, Bundle initialParams) {
        this.mainComponentName = mainComponentName;
        this.analyticsName = analyticsName;
        this.initialParams = initialParams;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: two strings, then the Bundle.
     * Changing one order without the other shifts every later value.
     */
    protected ReactNativeNavigationParam(Parcel in) {
        mainComponentName = in.readString();
        analyticsName = in.readString();
        initialParams = in.readBundle();
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    public Bundle getInitialParams() {
        return initialParams;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainComponentName);
        dest.writeString(analyticsName);
        dest.writeBundle(initialParams);
    }
}
