/*
 * An immutable holder for one room offer's cell: every value is set once in the constructor and
 * read through getters. It is Parcelable so it can travel inside a Bundle or Intent. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR ties
 * the two together for Android. Strings and the boxed drawable id carry null through the parcel,
 * booleans travel as single bytes and the dates as serialized objects.
 */
package net.brasaro.app.presentation.hotels.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * One partner's room offer in the hotel details room options: the texts its cell shows, the
 * closed user group deal it carries (if any), where booking it leads and its place in the list.
 */
public class RoomOptionsCellViewModel implements Parcelable {

    private final String priceText;
    private final String highestPriceText;
    private final String roomTypeText;
    private final String availableRoomsText;
    private final String providerImageUrl;
    private final String discountPercentageText;
    /**
     * Boxed so a cell without a deal drawable can hold null; for that reason it is parceled with
     * writeValue.
     */
    private final Integer dealDrawableRes;
    private final String dealSegmentId;
    private final String mealPlanText;
    private final String cancellationText;
    private final String cancellationDescription;
    private final String bookingUrl;
    private final String providerId;
    private final String providerName;
    private final String hotelName;
    private final boolean official;
    private final boolean showDividerUnder;
    private final boolean showDealsTag;
    /**
     * The dates are threeten LocalDate objects, which travel in the parcel as Serializable values.
     */
    private final LocalDate checkIn;
    private final LocalDate checkOut;
    private final int partnerPosition;

    public RoomOptionsCellViewModel(String priceText, String highestPriceText, String roomTypeText, String availableRoomsText,
                                    String providerImageUrl, String discountPercentageText, Integer dealDrawableRes,
                                    String dealSegmentId, String mealPlanText, String cancellationText,
                                    String cancellationDescription, String bookingUrl, String providerId, String providerName,
                                    String hotelName, boolean official, boolean showDividerUnder, boolean showDealsTag,
                                    LocalDate checkIn, LocalDate checkOut, int partnerPosition) {
        this.priceText = priceText;
        this.highestPriceText = highestPriceText;
        this.roomTypeText = roomTypeText;
        this.availableRoomsText = availableRoomsText;
        this.providerImageUrl = providerImageUrl;
        this.discountPercentageText = discountPercentageText;
        this.dealDrawableRes = dealDrawableRes;
        this.dealSegmentId = dealSegmentId;
        this.mealPlanText = mealPlanText;
        this.cancellationText = cancellationText;
        this.cancellationDescription = cancellationDescription;
        this.bookingUrl = bookingUrl;
        this.providerId = providerId;
        this.providerName = providerName;
        this.hotelName = hotelName;
        this.official = official;
        this.showDividerUnder = showDividerUnder;
        this.showDealsTag = showDealsTag;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.partnerPosition = partnerPosition;
    }

    /**
     * Must read in exactly the order writeToParcel writes: six strings, the boxed drawable id,
     * eight strings, three flag bytes, the two dates and the position int. Reordering a field, or
     * adding one on one side only, shifts every later read and yields wrong values.
     */
    protected RoomOptionsCellViewModel(Parcel in) {
        // readValue gets the class loader that loaded Integer, which is enough to rebuild the
        // boxed value or null.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                (Integer) in.readValue(Integer.class.getClassLoader()), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0,
                in.readByte() != 0, in.readByte() != 0, (LocalDate) in.readSerializable(), (LocalDate) in.readSerializable(),
                in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceText);
        dest.writeString(highestPriceText);
        dest.writeString(roomTypeText);
        dest.writeString(availableRoomsText);
        dest.writeString(providerImageUrl);
        dest.writeString(discountPercentageText);
        // writeValue records a type tag, so a null id comes back as null, which writeInt could not
        // carry.
        dest.writeValue(dealDrawableRes);
        dest.writeString(dealSegmentId);
        dest.writeString(mealPlanText);
        dest.writeString(cancellationText);
        dest.writeString(cancellationDescription);
        dest.writeString(bookingUrl);
        dest.writeString(providerId);
        dest.writeString(providerName);
        dest.writeString(hotelName);
        // Each flag is one byte, 1 or 0, which the reader turns back with != 0. For example,
        // official true writes 1 and reads back as 1 != 0, which is true.
        dest.writeByte((byte) (official ? 1 : 0));
        dest.writeByte((byte) (showDividerUnder ? 1 : 0));
        dest.writeByte((byte) (showDealsTag ? 1 : 0));
        // Written as Serializable to match the LocalDate casts in the Parcel constructor.
        dest.writeSerializable(checkIn);
        dest.writeSerializable(checkOut);
        // The position goes last, matching the final readInt.
        dest.writeInt(partnerPosition);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild cells from a parcel, for
     * instance when a list of them is restored from a Bundle.
     */
    public static final Creator<RoomOptionsCellViewModel> CREATOR = new Creator<RoomOptionsCellViewModel>() {
        @Override
        public RoomOptionsCellViewModel createFromParcel(Parcel source) {
            return new RoomOptionsCellViewModel(source);
        }

        @Override
        public RoomOptionsCellViewModel[] newArray(int size) {
            // Gives an array of nulls of the requested size for Parcel to fill.
            return new RoomOptionsCellViewModel[size];
        }
    };

    public String getPriceText() { return priceText; }

    public String getHighestPriceText() { return highestPriceText; }

    public String getRoomTypeText() { return roomTypeText; }

    public String getAvailableRoomsText() { return availableRoomsText; }

    public String getProviderImageUrl() { return providerImageUrl; }

    public String getDiscountPercentageText() { return discountPercentageText; }

    /**
     * May return null.
     */
    public Integer getDealDrawableRes() { return dealDrawableRes; }

    public String getDealSegmentId() { return dealSegmentId; }

    public String getMealPlanText() { return mealPlanText; }

    public String getCancellationText() { return cancellationText; }

    public String getCancellationDescription() { return cancellationDescription; }

    public String getBookingUrl() { return bookingUrl; }

    public String getProviderId() { return providerId; }

    public String getProviderName() { return providerName; }

    public String getHotelName() { return hotelName; }

    public boolean isOfficial() { return official; }

    public boolean isShowDividerUnder() { return showDividerUnder; }

    public boolean isShowDealsTag() { return showDealsTag; }

    public int getPartnerPosition() { return partnerPosition; }
}
