/*
 * Carries one priced room offer for display and moves it between Android components as a Parcel.
 * Data enters through the no-argument constructor plus setters, through the seven-argument
 * constructor, or through CREATOR, which rebuilds an instance with the Parcel constructor.
 * writeToParcel and that constructor must walk the fields in the same order and with the same
 * encodings, since a Parcel holds no field names; adding, removing or reordering a field on one
 * side only shifts every later read. toString builds a one-line text dump of most fields.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroups;

public class RoomOfferViewModel implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild one offer from a Parcel written by writeToParcel,
     * and newArray when it needs an empty array of offers, for example when a whole array of
     * offers is read back from a Parcel.
     */
    public static final Parcelable.Creator<RoomOfferViewModel> CREATOR = new Parcelable.Creator<RoomOfferViewModel>() {
        @Override
        public RoomOfferViewModel createFromParcel(Parcel in) {
            return new RoomOfferViewModel(in);
        }

        @Override
        public RoomOfferViewModel[] newArray(int size) {
            return new RoomOfferViewModel[size];
        }
    };
    private String bookingUrl;
    private String masterBookingUrl;
    /**
     * Both prices are primitive floats, so an unset price reads as 0.0 rather than null; the
     * seven-argument constructor sets only price and leaves pricePerRoomNight at 0.0.
     */
    private float price;
    private float pricePerRoomNight;
    private String priceCurrency;
    private String mealPlan;
    private String cancellation;
    private String cancellationDescription;
    private String providerImageUrl;
    /**
     * Boxed so that a missing provider id stays null; writeToParcel marks its presence with a
     * leading byte.
     */
    private Long providerId;
    private Room[] rooms;
    private boolean official;
    private String extraInfo;
    private boolean preferred = false;
    private Float commission;
    private ClosedUserGroups closedUserGroups;

    private boolean pending = false;
    private boolean hasLogo;
    private Integer availableRoomsLeft;
    private String name;

    public RoomOfferViewModel() { }

    /**
     * Fills only the seven given fields; masterBookingUrl, pricePerRoomNight,
     * cancellationDescription, providerId, rooms, official, extraInfo, commission,
     * closedUserGroups, hasLogo, availableRoomsLeft and name keep their defaults (null, 0.0 or
     * false) until their setters are called.
     */
    public RoomOfferViewModel(String bookingUrl,
                              float price,
                              String priceCurrency,
                              String mealPlan,
                              String cancellation,
                              String providerImageUrl,
                              boolean preferred) {
        this.bookingUrl = bookingUrl;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.mealPlan = mealPlan;
        this.cancellation = cancellation;
        this.providerImageUrl = providerImageUrl;
        this.preferred = preferred;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; each read consumes bytes, so a
     * mismatched step makes every later field come from the wrong position.
     */
    protected RoomOfferViewModel(Parcel in) {
        this.bookingUrl = in.readString();
        this.masterBookingUrl = in.readString();
        this.price = in.readFloat();
        this.pricePerRoomNight = in.readFloat();
        this.priceCurrency = in.readString();
        this.mealPlan = in.readString();
        this.cancellation = in.readString();
        this.cancellationDescription = in.readString();
        this.providerImageUrl = in.readString();
        // A 0 byte means no id was written and the long is not read; for example, bytes 1 then 42L
        // restore providerId 42, while a lone 0 restores null.
        this.providerId = in.readByte() == 0 ? null : in.readLong();
        // Booleans travel as single bytes, with any non-zero value read back as true.
        this.official = in.readByte() != 0;
        this.extraInfo = in.readString();
        this.preferred = in.readByte() != 0;
        // readValue reads the type tag that writeValue wrote, so a null commission,
        // closedUserGroups or availableRoomsLeft comes back as null.
        this.commission = (Float) in.readValue(Float.class.getClassLoader());
        this.closedUserGroups = (ClosedUserGroups) in.readValue(ClosedUserGroups.class.getClassLoader());
        this.hasLogo = in.readByte() != 0;
        this.availableRoomsLeft = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        // Read last because writeToParcel writes the rooms array last; each Room is rebuilt with
        // Room.CREATOR, and a null array written by writeTypedArray comes back as null.
        this.rooms = in.createTypedArray(Room.CREATOR);
    }

    public void setMasterBookingUrl(String masterBookingUrl) {
        this.masterBookingUrl = masterBookingUrl;
    }

    public String getMasterBookingUrl() {
        return masterBookingUrl;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public String getCancellationDescription() {
        return cancellationDescription;
    }

    public void setCancellationDescription(String cancellationDescription) {
        this.cancellationDescription = cancellationDescription;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * offer and are written by the next writeToParcel.
     */
    public Room[] getRooms() {
        return rooms;
    }

    public void setRooms(Room[] rooms) {
        this.rooms = rooms;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPricePerRoomNight() {
        return pricePerRoomNight;
    }

    public void setPricePerRoomNight(float price) {
        this.pricePerRoomNight = price;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public String getMealPlan() {
        return mealPlan;
    }

    public void setMealPlan(String mealPlan) {
        this.mealPlan = mealPlan;
    }

    public String getCancellation() {
        return cancellation;
    }

    public void setCancellation(String cancellation) {
        this.cancellation = cancellation;
    }

    public String getProviderImageUrl() {
        return providerImageUrl;
    }

    public void setProviderImageUrl(String providerImageUrl) {
        this.providerImageUrl = providerImageUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setClosedUserGroups(ClosedUserGroups closedUserGroups) {
        this.closedUserGroups = closedUserGroups;
    }

    /** Whether the offer's provider has a logo to show (its image URL is providerImageUrl). */
    public boolean hasLogo() {
        return hasLogo;
    }

    public void setHasLogo(boolean hasLogo) {
        this.hasLogo = hasLogo;
    }

    /** How many rooms of the offer are left, or null when the provider does not say. */
    public Integer getAvailableRoomsLeft() {
        return availableRoomsLeft;
    }

    public void setAvailableRoomsLeft(Integer availableRoomsLeft) {
        this.availableRoomsLeft = availableRoomsLeft;
    }

    /** The offer's provider name. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClosedUserGroups getClosedUserGroups() {
        return closedUserGroups;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public Float getCommission() {
        return commission;
    }

    public void setCommission(Float commission) {
        this.commission = commission;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingUrl);
        dest.writeString(this.masterBookingUrl);
        dest.writeFloat(this.price);
        dest.writeFloat(this.pricePerRoomNight);
        dest.writeString(this.priceCurrency);
        dest.writeString(this.mealPlan);
        dest.writeString(this.cancellation);
        dest.writeString(this.cancellationDescription);
        dest.writeString(this.providerImageUrl);
        // providerId gets a presence byte (0 for null, 1 followed by the long) because writeLong
        // cannot hold a null.
        if (this.providerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.providerId);
        }
        dest.writeByte((byte) (this.official ? 1 : 0));
        dest.writeString(this.extraInfo);
        dest.writeByte((byte) (this.preferred ? 1 : 0));
        // writeValue stores a type tag before each value, which lets these nullable fields
        // round-trip as null.
        dest.writeValue(this.commission);
        dest.writeValue(this.closedUserGroups);
        dest.writeByte((byte) (this.hasLogo ? 1 : 0));
        dest.writeValue(this.availableRoomsLeft);
        dest.writeString(this.name);
        // flags is passed on so each Room sees the same write context, such as whether it is being
        // written as a return value.
        dest.writeTypedArray(this.rooms, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins fields into one line for logging, printing rooms element by element through
     * Arrays.toString; a null rooms array prints as null.
     */
    @Override
    public String toString() {
        return "RoomOfferViewModel [bookingUrl=" + this.bookingUrl
               + ", masterBookingUrl=" + this.masterBookingUrl
               + ", price=" + this.price
               + ", pricePerRoomNight=" + this.pricePerRoomNight
               + ", priceCurency=" + this.priceCurrency
               + ", mealPlan=" + this.mealPlan
               + ", cancellation=" + this.cancellation
               + ", cancellationDescription=" + this.cancellationDescription
               + ", providerImageUrl=" + this.providerImageUrl
               + ", rooms=" + Arrays.toString(this.rooms)
               + ", providerId=" + this.providerId
               + ", closedUserGroups=" + this.closedUserGroups
               + ", isOfficial=" + official + "]";
    }
}
