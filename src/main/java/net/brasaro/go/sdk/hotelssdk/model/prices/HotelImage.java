/*
 * Holds one image size for the hotel details as a Parcelable. writeToParcel writes url, width and
 * height, and the parcel constructor, used by CREATOR, reads them back in that same order.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One size of a hotel image on the details screen: its address and its pixel size.
 */
public class HotelImage implements Parcelable {

    private String url;
    private int width;
    private int height;

    /**
     * Leaves url null and both sizes zero.
     */
    public HotelImage() {
    }

    public HotelImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * Must read in writeToParcel's order: the string first, then width, then height.
     */
    protected HotelImage(Parcel in) {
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
        // Zero, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<HotelImage> CREATOR = new Creator<HotelImage>() {
        @Override
        public HotelImage createFromParcel(Parcel in) {
            return new HotelImage(in);
        }

        @Override
        public HotelImage[] newArray(int size) {
            return new HotelImage[size];
        }
    };
}
