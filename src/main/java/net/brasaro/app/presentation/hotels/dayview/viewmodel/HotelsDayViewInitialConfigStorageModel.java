/*
 * Holds the saved starting state of a hotel day-view search (query, place, stay dates, guests,
 * rooms, paging, sort, filters, coordinate) so it can be passed between Android components as a
 * Parcelable and read from JSON through Jackson. writeToParcel writes the fields in a fixed order,
 * and the protected Parcel constructor, which CREATOR calls, reads them back in that same order.
 * The nested filter list is carried through HotelsDayViewSortFilterConfigViewModel.CREATOR.
 * Equality and hashing cover every search field but leave out the time the entry was added, so two
 * saved searches that differ only in that timestamp compare equal.
 */
package net.brasaro.app.presentation.hotels.dayview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;

import org.threeten.bp.LocalDate;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class HotelsDayViewInitialConfigStorageModel implements Parcelable {
    String queryId;
    String query;
    String placeCountryCode;
    LocalDate checkIn;
    LocalDate checkOut;
    int guestsNumber;
    int roomsNumber;
    String childrenAgesString;
    String trafficSourceString;
    int offset;
    int limit;
    String sortConfig;
    List<HotelsDayViewSortFilterConfigViewModel> filterConfig;
    /**
     * Set to the construction time by default, including through the no-argument constructor. The
     * full constructor overwrites it with whatever is passed, and a null there makes writeToParcel
     * throw when it calls getTime. It takes no part in equals or hashCode.
     */
    Date utcDateTimeAdded = new Date();
    GeoCoordinate coordinate;

    public HotelsDayViewInitialConfigStorageModel() {

    }

    /**
     * Stores each argument as given, with no copying, so later changes to the passed filterConfig
     * list show through this object.
     */
    public HotelsDayViewInitialConfigStorageModel(String queryId, String query, String placeCountryCode,
                                                  LocalDate checkIn, LocalDate checkOut, int guestsNumber, int roomsNumber, String childrenAgesString,
                                                  String trafficSourceString, int offset, int limit,
                                                  String sortConfig, List<HotelsDayViewSortFilterConfigViewModel> filterConfig,
                                                  Date utcDateTimeAdded, GeoCoordinate coordinate) {
        this.queryId = queryId;
        this.query = query;
        this.placeCountryCode = placeCountryCode;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guestsNumber = guestsNumber;
        this.roomsNumber = roomsNumber;
        this.childrenAgesString = childrenAgesString;
        this.trafficSourceString = trafficSourceString;
        this.offset = offset;
        this.limit = limit;
        this.sortConfig = sortConfig;
        this.filterConfig = filterConfig;
        this.utcDateTimeAdded = utcDateTimeAdded;
        this.coordinate = coordinate;
    }

    public LocalDate getCheckIn() {
        return checkIn;
    }

    public LocalDate getCheckOut() {
        return checkOut;
    }

    public String getChildrenAgesString() {
        return childrenAgesString;
    }

    public List<HotelsDayViewSortFilterConfigViewModel> getFilterConfig() {
        return filterConfig;
    }

    public int getGuestsNumber() {
        return guestsNumber;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getPlaceCountryCode() {
        return placeCountryCode;
    }

    public String getQuery() {
        return query;
    }

    public String getQueryId() {
        return queryId;
    }

    public int getRoomsNumber() {
        return roomsNumber;
    }

    public String getSortConfig() {
        return sortConfig;
    }

    public String getTrafficSourceString() {
        return trafficSourceString;
    }

    public Date getUtcDateTimeAdded() {
        return utcDateTimeAdded;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    /**
     * Compares the int fields and strings first and stops at the first difference. Strings, sort
     * config, coordinate and filter list are compared null-safely; the stay dates are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HotelsDayViewInitialConfigStorageModel that = (HotelsDayViewInitialConfigStorageModel) obj;

        if (guestsNumber != that.guestsNumber) {
            return false;
        }
        if (roomsNumber != that.roomsNumber) {
            return false;
        }
        if (!Objects.equals(childrenAgesString, that.childrenAgesString)) {
            return false;
        }
        if (!Objects.equals(trafficSourceString, that.trafficSourceString)) {
            return false;
        }
        if (offset != that.offset) {
            return false;
        }
        if (limit != that.limit) {
            return false;
        }
        if (!Objects.equals(queryId, that.queryId)) {
            return false;
        }
        if (!Objects.equals(query, that.query)) {
            return false;
        }
        if (!Objects.equals(placeCountryCode, that.placeCountryCode)) {
            return false;
        }
        // checkIn and checkOut must be non-null here, in hashCode and in writeToParcel, because
        // each of these calls a method on them directly.
        if (!checkIn.equals(that.checkIn)) {
            return false;
        }
        if (!checkOut.equals(that.checkOut)) {
            return false;
        }
        if (!Objects.equals(sortConfig, that.sortConfig)) {
            return false;
        }
        if (!Objects.equals(coordinate, that.coordinate)) {
            return false;
        }
        return Objects.equals(filterConfig, that.filterConfig);
    }

    @Override
    public int hashCode() {
        int result = queryId != null ? queryId.hashCode() : 0;
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + (placeCountryCode != null ? placeCountryCode.hashCode() : 0);
        result = 31 * result + checkIn.hashCode();
        result = 31 * result + checkOut.hashCode();
        result = 31 * result + guestsNumber;
        result = 31 * result + roomsNumber;
        // Only the string lengths feed the hash. Equal strings have equal lengths, so the hash
        // stays consistent with equals. For example, "ab" and "cd" both add 2 and collide, while
        // equals still tells them apart.
        result = 31 * result + (childrenAgesString != null ? childrenAgesString.length() : 0);
        result = 31 * result + (trafficSourceString != null ? trafficSourceString.length() : 0);
        result = 31 * result + offset;
        result = 31 * result + limit;
        result = 31 * result + (sortConfig != null ? sortConfig.hashCode() : 0);
        result = 31 * result + (filterConfig != null ? filterConfig.hashCode() : 0);
        result = 31 * result + (coordinate != null ? coordinate.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read these fields in exactly this order. Adding, removing or
     * moving a field here without the same change there shifts every later read onto the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.queryId);
        dest.writeString(this.query);
        dest.writeString(this.placeCountryCode);
        // Dates are sent as ISO-8601 text from LocalDate.toString, which LocalDate.parse reads
        // back on the receiving side.
        dest.writeString(this.checkIn.toString());
        dest.writeString(this.checkOut.toString());
        dest.writeInt(this.guestsNumber);
        dest.writeInt(this.roomsNumber);
        dest.writeString(this.childrenAgesString);
        dest.writeString(this.trafficSourceString);
        dest.writeInt(this.offset);
        dest.writeInt(this.limit);
        dest.writeString(this.sortConfig);
        dest.writeTypedList(this.filterConfig);
        // The timestamp travels as epoch milliseconds and is rebuilt with new Date(long), so it
        // keeps millisecond precision.
        dest.writeLong(this.utcDateTimeAdded.getTime());
        dest.writeParcelable(this.coordinate, 0);
    }

    /**
     * Each read takes the next value written by writeToParcel, so the order of these lines is the
     * wire format.
     */
    protected HotelsDayViewInitialConfigStorageModel(Parcel in) {
        this.queryId = in.readString();
        this.query = in.readString();
        this.placeCountryCode = in.readString();
        this.checkIn = LocalDate.parse(in.readString());
        this.checkOut = LocalDate.parse(in.readString());
        this.guestsNumber = in.readInt();
        this.roomsNumber = in.readInt();
        this.childrenAgesString = in.readString();
        this.trafficSourceString = in.readString();
        this.offset = in.readInt();
        this.limit = in.readInt();
        this.sortConfig = in.readString();
        // Each list element is rebuilt through the nested class's CREATOR, which matches the
        // writeTypedList call on the writing side.
        this.filterConfig = in.createTypedArrayList(HotelsDayViewSortFilterConfigViewModel.CREATOR);
        this.utcDateTimeAdded = new Date(in.readLong());
        // The GeoCoordinate class loader is passed so the Parcel can resolve the coordinate's
        // class while unmarshalling.
        this.coordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    }

    public static final Creator<HotelsDayViewInitialConfigStorageModel> CREATOR = new Creator<HotelsDayViewInitialConfigStorageModel>() {
        @Override
        public HotelsDayViewInitialConfigStorageModel createFromParcel(Parcel source) {
            return new HotelsDayViewInitialConfigStorageModel(source);
        }

        @Override
        public HotelsDayViewInitialConfigStorageModel[] newArray(int size) {
            return new HotelsDayViewInitialConfigStorageModel[size];
        }
    };
}
