/*
 * Parcelable set of image variants at several sizes plus a position, whose getters fall back along
 * a chain so that a caller always receives an ImageDetail. getThumbnail falls back to getNormal,
 * getNormal to getLarge, and getLarge to getOriginal. getOriginal tries original, large and normal
 * in turn before it creates an empty ImageDetail.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Various links and image intents for a hotel including thumbnails and large images
 */
public class Image implements Parcelable {


    private ImageDetail original;
    private ImageDetail large;
    private ImageDetail normal;
    private ImageDetail thumbnail;
    private ImageDetail mobile;

    private int position;


    public Image() {
    }

    public Image(ImageDetail original, ImageDetail large, ImageDetail normal, ImageDetail thumbnail, ImageDetail mobile,
            int position) {
        this.original = original;
        this.large = large;
        this.normal = normal;
        this.thumbnail = thumbnail;
        this.position = position;
        this.mobile = mobile;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * For example, with only normal set, getThumbnail, getNormal, getLarge and getOriginal all
     * return that same normal object.
     */
    public ImageDetail getOriginal() {
        if (original != null) {
            return original;
        } else if (large != null) {
            return large;
        }
        if (normal != null) {
            return normal;
        }
        // When no variant is set, each call creates a new empty ImageDetail, so two calls never
        // return the same instance.
        return new ImageDetail();
    }

    public void setOriginal(ImageDetail original) {
        this.original = original;
    }

    public ImageDetail getLarge() {
        return large != null ? large : getOriginal();
    }

    public void setLarge(ImageDetail large) {
        this.large = large;
    }

    public ImageDetail getNormal() {
        return normal != null ? normal : getLarge();
    }

    public void setNormal(ImageDetail normal) {
        this.normal = normal;
    }

    public ImageDetail getThumbnail() {
        return thumbnail != null ? thumbnail : getNormal();
    }

    public void setThumbnail(ImageDetail thumbnail) {
        this.thumbnail = thumbnail;
    }


    @Override
    public String toString() {
        // Prints the raw normal and thumbnail fields, not the fallback results, so null here does
        // not mean that the getters return null.
        return "HotelImageViewModel [normal=" + normal + ", thumbnail=" + thumbnail + "]";
    }


    /**
     * The field order must match writeToParcel.
     */
    protected Image(Parcel in) {
        original = (ImageDetail) in.readValue(ImageDetail.class.getClassLoader());
        large = (ImageDetail) in.readValue(ImageDetail.class.getClassLoader());
        normal = (ImageDetail) in.readValue(ImageDetail.class.getClassLoader());
        thumbnail = (ImageDetail) in.readValue(ImageDetail.class.getClassLoader());
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(original);
        dest.writeValue(large);
        dest.writeValue(normal);
        dest.writeValue(thumbnail);
        dest.writeInt(position);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
