/*
 * Holds up to five sizes of one hotel image plus its position in a gallery, and picks a fallback
 * size when the requested one is missing. The getters chain into each other: thumbnail falls back
 * to normal, small and normal fall back to medium, and medium falls back to large. Large itself
 * tries medium, then normal, then a new empty HotelImage, so none of the getters ever returns
 * null. Jackson skips unknown JSON properties when building the class, and the model also travels
 * as a Parcelable.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Comparator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelImageViewModel implements Parcelable{

    private HotelImage large;
    private HotelImage medium;
    private HotelImage small;
    private HotelImage normal;
    private HotelImage thumbnail;
    private int position;


    private static Comparator<? super HotelImageViewModel> comparator;

    /**
     * The argument order is large, medium, normal, thumbnail, small, position, which differs from
     * the order the fields are declared in, so match arguments by position carefully.
     */
    public HotelImageViewModel(HotelImage large, HotelImage medium, HotelImage normal, HotelImage thumbnail, HotelImage small, int position) {
        this.large = large;
        this.medium = medium;
        this.normal = normal;
        this.thumbnail = thumbnail;
        this.position = position;
        this.small = small;
    }

    public HotelImageViewModel(){}

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * With only normal set, this returns normal. With nothing set, each call returns a fresh empty
     * HotelImage, so two calls never give the same instance.
     */
    public HotelImage getLargeImage() {
        if (large != null) {
            return large;
        } else if (medium != null) {
            return medium;
        } else if (normal != null) {
            return normal;
        }
        return new HotelImage();
    }

    public void setLarge(HotelImage large) {
        this.large = large;
    }

    /**
     * Falls back to getLargeImage, which tries large before normal, so with large and normal set
     * but no medium, the result is large.
     */
    public HotelImage getMediumImage() {
        if (medium != null) {
            return medium;
        }
        return getLargeImage();
    }

    public void setMedium(HotelImage medium) {
        this.medium = medium;
    }

    public void setSmall(HotelImage small) {
        this.small = small;
    }

    /**
     * Skips normal on the way down: with only normal and thumbnail set, small resolves through
     * medium and large and ends at normal.
     */
    public HotelImage getSmallImage() {
        if (small != null) {
            return small;
        }
        return getMediumImage();
    }

    /**
     * With normal null, this follows the medium chain, so it can still return large when medium is
     * absent.
     */
    public HotelImage getNormalImage() {
        if (normal != null) {
            return normal;
        }
        return getMediumImage();
    }

    public void setNormal(HotelImage normal) {
        this.normal = normal;
    }

    /**
     * With thumbnail and normal null but medium set, the chain goes through getNormalImage and
     * getMediumImage and returns medium.
     */
    public HotelImage getThumbnailImage() {
        if (thumbnail != null) {
            return thumbnail;
        }
        return getNormalImage();
    }

    public void setThumbnail(HotelImage thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Shows only the normal and thumbnail sizes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HotelImageViewModel [");
        sb.append("normal=").append(normal).append(", ");
        sb.append("thumbnail=").append(thumbnail).append("]");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads large, medium, normal, thumbnail, small, then position, in the order writeToParcel writes
     * them. Keep both sides in step.
     */
    protected HotelImageViewModel(Parcel in) {
        large = (HotelImage) in.readValue(HotelImage.class.getClassLoader());
        medium = (HotelImage) in.readValue(HotelImage.class.getClassLoader());
        normal = (HotelImage) in.readValue(HotelImage.class.getClassLoader());
        thumbnail = (HotelImage) in.readValue(HotelImage.class.getClassLoader());
        small = (HotelImage) in.readValue(HotelImage.class.getClassLoader());
        // position is a primitive int, so it needs no presence flag and is read last, matching
        // writeToParcel.
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries a null HotelImage as null, so missing sizes keep their fallback
        // behaviour after the round trip.
        dest.writeValue(large);
        dest.writeValue(medium);
        dest.writeValue(normal);
        dest.writeValue(thumbnail);
        dest.writeValue(small);
        dest.writeInt(position);
    }

    public static final Creator<HotelImageViewModel> CREATOR = new Creator<HotelImageViewModel>() {
        @Override
        public HotelImageViewModel createFromParcel(Parcel in) {
            return new HotelImageViewModel(in);
        }

        @Override
        public HotelImageViewModel[] newArray(int size) {
            return new HotelImageViewModel[size];
        }
    };
}
