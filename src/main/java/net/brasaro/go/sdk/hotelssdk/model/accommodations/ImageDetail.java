/*
 * Holds one image size as a Parcelable so it can travel between Android components. CREATOR
 * rebuilds it through the parcel constructor, which reads url, width and height in the same order
 * that writeToParcel writes them.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One size of a hotel image: its address and its pixel size.
 */
public class ImageDetail implements Parcelable {

    private String url;
    private int width;
    private int height;

    /**
     * Leaves url null and both sizes zero.
     */
    public ImageDetail() {
    }

    public ImageDetail(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * The read order must match writeToParcel, or the values land in the wrong fields.
     */
    protected ImageDetail(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<ImageDetail> CREATOR = new Creator<ImageDetail>() {
        @Override
        public ImageDetail createFromParcel(Parcel in) {
            return new ImageDetail(in);
        }

        @Override
        public ImageDetail[] newArray(int size) {
            return new ImageDetail[size];
        }
    };
}
