/*
 * Holds one timeline quote row and carries it across a Parcel. The public constructor and the
 * Parcel constructor fill the same twelve final fields, and writeToParcel writes them in the order
 * the Parcel constructor reads them, so the two must change together. The getters only return
 * fields, and several return the same field under a second name, so a change to a field's meaning
 * reaches every alias. Loading state is not a field of its own but follows from the date text.
 */
package net.brasaro.go.inspiration.model.obvatro;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

/**
 * One quote row of the timeline list: the search it opens, its display texts and its footer and
 * divider flags. Rows built with an empty date text are the loading placeholders.
 */
public class TimeLineItem implements Parcelable {

    /**
     * Written first and read back with SearchConfig's class loader, so its class must be
     * Parcelable.
     */
    private final SearchConfig searchConfig;
    /**
     * Null or empty marks the row as a placeholder; see isPlaceholder.
     */
    private final String dateText;
    private final String daysText;
    private final String priceText;
    private final String directText;
    /**
     * Boolean form of the direct state; directText is its separate display text, and the two are
     * set independently by the caller.
     */
    private final boolean direct;
    private final boolean showFooter;
    private final String destinationPlace;
    private final String originPlace;
    private final String departureDate;
    private final String returnDate;
    private final boolean showDivider;

    public TimeLineItem(SearchConfig searchConfig, String dateText, String daysText, String priceText, String directText,
                        boolean direct, boolean showFooter, String destinationPlace, String originPlace,
                        String departureDate, String returnDate, boolean showDivider) {
        this.searchConfig = searchConfig;
        this.dateText = dateText;
        this.daysText = daysText;
        this.priceText = priceText;
        this.directText = directText;
        this.direct = direct;
        this.showFooter = showFooter;
        this.destinationPlace = destinationPlace;
        this.originPlace = originPlace;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.showDivider = showDivider;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so a row built with
     * dateText null or "" reports true; any other date text, even a single space, makes it a real
     * row.
     */
    public boolean isPlaceholder() {
        return TextUtils.isEmpty(dateText);
    }

    /**
     * Same answer as isPlaceholder, under a second name.
     */
    public boolean isLoading() {
        return isPlaceholder();
    }

    public String getDateText() {
        return dateText;
    }

    /**
     * Alias of getDateText; the same pairing repeats below for days, price, direct text, the flags
     * and the places.
     */
    public String getDate() {
        return dateText;
    }

    public String getDaysText() {
        return daysText;
    }

    public String getDateDays() {
        return daysText;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPrice() {
        return priceText;
    }

    public String getDirectText() {
        return directText;
    }

    /**
     * Four getters return directText; getDirect returns that text, while isDirect and getIsDirect
     * return the boolean.
     */
    public String getIsDirectText() {
        return directText;
    }

    public String getDirectInfo() {
        return directText;
    }

    public String getDirect() {
        return directText;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean getIsDirect() {
        return direct;
    }

    public boolean hasFooter() {
        return showFooter;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean hasDivider() {
        return showDivider;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public String getDestinationPlace() {
        return destinationPlace;
    }

    /**
     * The destination place doubles as the row's place id; getOriginId does the same for the
     * origin.
     */
    public String getPlaceId() {
        return destinationPlace;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public String getOriginId() {
        return originPlace;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepatureDate() {
        return departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format: the Parcel constructor reads the same
        // twelve values in the same order, and an insert or reorder on one side only shifts every
        // later read.
        dest.writeParcelable(this.searchConfig, flags);
        dest.writeString(this.dateText);
        dest.writeString(this.daysText);
        dest.writeString(this.priceText);
        dest.writeString(this.directText);
        // Booleans go out as one byte each, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.direct ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showFooter ? (byte) 1 : (byte) 0);
        dest.writeString(this.destinationPlace);
        dest.writeString(this.originPlace);
        dest.writeString(this.departureDate);
        dest.writeString(this.returnDate);
        dest.writeByte(this.showDivider ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a row from a Parcel written by writeToParcel; it is protected, so CREATOR is the
     * usual way in.
     */
    protected TimeLineItem(Parcel in) {
        this.searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        this.dateText = in.readString();
        this.daysText = in.readString();
        this.priceText = in.readString();
        this.directText = in.readString();
        this.direct = in.readByte() != 0;
        this.showFooter = in.readByte() != 0;
        this.destinationPlace = in.readString();
        this.originPlace = in.readString();
        this.departureDate = in.readString();
        this.returnDate = in.readString();
        this.showDivider = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name to rebuild rows from a Parcel; newArray
     * serves typed arrays of rows.
     */
    public static final Creator<TimeLineItem> CREATOR = new Creator<TimeLineItem>() {
        @Override
        public TimeLineItem createFromParcel(Parcel source) {
            return new TimeLineItem(source);
        }

        @Override
        public TimeLineItem[] newArray(int size) {
            return new TimeLineItem[size];
        }
    };
}
