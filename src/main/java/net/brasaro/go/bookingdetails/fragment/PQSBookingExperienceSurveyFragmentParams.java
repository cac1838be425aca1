/*
 * Carries the itinerary, chosen booking item, timing values and browser choice as one Parcelable,
 * so the set can travel in a Bundle and be rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel holds no field names.
 * CREATOR is the entry point Android uses to call that constructor.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class PQSBookingExperienceSurveyFragmentParams implements Parcelable {

    final ItineraryV3 itinerary;
    final BookingItemV3 bookingItem;
    final long startTimeMillis;
    final Long searchTimeMillis;
    final long durationMillis;
    final boolean chromeCustomTabs;

    public PQSBookingExperienceSurveyFragmentParams(ItineraryV3 itinerary,
                                                    BookingItemV3 bookingItem,
                                                    long startTimeMillis,
                                                    Long searchTimeMillis,
                                                    long durationMillis,
                                                    boolean isCustomTabs) {
        this.itinerary = itinerary;
        this.bookingItem = bookingItem;
        this.startTimeMillis = startTimeMillis;
        this.searchTimeMillis = searchTimeMillis;
        this.durationMillis = durationMillis;
        this.chromeCustomTabs = isCustomTabs;
    }


    /**
     * No file descriptors are written, so no special content flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.itinerary, flags);
        dest.writeParcelable(this.bookingItem, flags);
        dest.writeLong(this.startTimeMillis);
        // writeValue tags the value with its type, so a null searchTimeMillis survives and is read
        // back as null.
        dest.writeValue(this.searchTimeMillis);
        dest.writeLong(this.durationMillis);
        // The boolean is stored as one byte, 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(this.chromeCustomTabs ? (byte) 1 : (byte) 0);
    }

    protected PQSBookingExperienceSurveyFragmentParams(Parcel in) {
        // Each read must mirror writeToParcel's order exactly; adding or moving a field on one
        // side only shifts every later read.
        this.itinerary = in.readParcelable(ItineraryV3.class.getClassLoader());
        this.bookingItem = in.readParcelable(BookingItemV3.class.getClassLoader());
        this.startTimeMillis = in.readLong();
        this.searchTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.durationMillis = in.readLong();
        this.chromeCustomTabs = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PQSBookingExperienceSurveyFragmentParams> CREATOR = new Parcelable.Creator<PQSBookingExperienceSurveyFragmentParams>() {
        @Override
        public PQSBookingExperienceSurveyFragmentParams createFromParcel(Parcel source) {
            return new PQSBookingExperienceSurveyFragmentParams(source);
        }

        @Override
        public PQSBookingExperienceSurveyFragmentParams[] newArray(int size) {
            return new PQSBookingExperienceSurveyFragmentParams[size];
        }
    };
}
