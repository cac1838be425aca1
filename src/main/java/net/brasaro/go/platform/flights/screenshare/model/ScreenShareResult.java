/*
 * Parcelable wrapper around a single image ID string, with BUNDLE_KEY as the key for placing it in
 * a Bundle.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenShareResult implements Parcelable {

    public static final String BUNDLE_KEY = "key_ScreenShareResult";
    private String imageID;

    public String getImageID() {
        return imageID;
    }

    public ScreenShareResult(String imageID) {
        this.imageID = imageID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeString accepts null, so a null imageID is written and read back as null,
        // with this string as the only data.
        out.writeString(imageID);
    }

    private ScreenShareResult(Parcel in) {
        imageID = in.readString();
    }

    public static final Parcelable.Creator<ScreenShareResult> CREATOR = new Parcelable.Creator<ScreenShareResult>() {
        public ScreenShareResult createFromParcel(Parcel in) {
            return new ScreenShareResult(in);
        }

        public ScreenShareResult[] newArray(int size) {
            return new ScreenShareResult[size];
        }
    };
}
