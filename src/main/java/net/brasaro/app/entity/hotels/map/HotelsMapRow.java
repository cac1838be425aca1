/*
 * Holds one hotel's map data (id, name, optional prices and ratings, coordinates and a chain flag)
 * and parcels it field by field. The nullable numbers use boxed types written with writeValue,
 * which records a type tag so that null survives the round trip. The id and coordinates are
 * primitives written directly. The Parcel constructor reads every field in the write order, so the
 * two must change together.
 */
package net.brasaro.app.entity.hotels.map;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelsMapRow implements Parcelable {

    private final long hotelId;
    private final String hotelName;
    private final Double minPrice;
    private final Double pricePerNight;
    private final Double rating;
    private final Integer starRating;
    /**
     * The constructor takes longitude before latitude, the reverse of HotelsMapBoundary's order.
     */
    private final double longitude;
    private final double latitude;
    /**
     * inChain is the only field not declared final.
     */
    private boolean inChain;

    public HotelsMapRow(long hotelId, String hotelName, Double minPrice, Double pricePerNight, Double rating, Integer starRating, double longitude, double latitude, boolean inChain) {
        this.hotelId = hotelId;
        this.hotelName = hotelName;
        this.minPrice = minPrice;
        this.pricePerNight = pricePerNight;
        this.rating = rating;
        this.starRating = starRating;
        this.longitude = longitude;
        this.latitude = latitude;
        this.inChain = inChain;
    }

    public long getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getPricePerNight() {
        return pricePerNight;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean isInChain() {
        return inChain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hotelId);
        dest.writeString(this.hotelName);
        // writeValue puts a type tag before each boxed number, or only a null tag when it is null,
        // so a missing price or rating comes back as null instead of zero.
        dest.writeValue(this.minPrice);
        dest.writeValue(this.pricePerNight);
        dest.writeValue(this.rating);
        dest.writeValue(this.starRating);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        // inChain is stored as an int, and only 1 reads back as true.
        dest.writeInt(this.inChain ? 1 : 0);
    }

    protected HotelsMapRow(Parcel in) {
        // hotelId is read first as a long to match the first writeLong; any misalignment here
        // shifts every later field.
        this.hotelId = in.readLong();
        this.hotelName = in.readString();
        // readValue returns Object, so this cast relies on the matching writeValue having put a
        // Double or null at this position.
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.pricePerNight = (Double) in.readValue(Double.class.getClassLoader());
        this.rating = (Double) in.readValue(Double.class.getClassLoader());
        this.starRating = (Integer) in.readValue(Integer.class.getClassLoader());
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.inChain = in.readInt() == 1;
    }

    public static final Creator<HotelsMapRow> CREATOR = new Creator<HotelsMapRow>() {
        @Override
        public HotelsMapRow createFromParcel(Parcel source) {
            return new HotelsMapRow(source);
        }

        @Override
        public HotelsMapRow[] newArray(int size) {
            return new HotelsMapRow[size];
        }
    };
}
