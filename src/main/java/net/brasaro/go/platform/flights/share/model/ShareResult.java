/*
 * Parcelable wrapper around a single text value. writeToParcel writes that one string, and the
 * private Parcel constructor reads it back. If fields are added, the write and read order must
 * stay the same.
 */
package net.brasaro.go.platform.flights.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareResult implements Parcelable {

    /**
     * Holder for text while parcelling
     */
    private String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
    }

    public ShareResult(String text) {
        this.text = text;
    }

    private ShareResult(Parcel in) {
        text = in.readString();
    }

    /**
     * Android rebuilds parcelled instances through a public static field that must be named
     * CREATOR.
     */
    public static final Creator<ShareResult> CREATOR = new Creator<ShareResult>() {
        public ShareResult createFromParcel(Parcel in) {
            return new ShareResult(in);
        }

        public ShareResult[] newArray(int size) {
            return new ShareResult[size];
        }
    };
}
