/*
 * Holds the settings for an accommodation search. On top of the stay details kept by
 * HotelGeneralConfig, it adds the query text and id, a sort and filter choice, a paging offset and
 * limit, a country code, a creation timestamp and an optional coordinate. The constructors chain
 * from twelve to fourteen arguments: the shorter ones fill in the current time as the timestamp
 * and then a null coordinate. The change methods build new configs through copy, while
 * setCoordinate and setUtcDateTimeAdded change the object in place. Writing to a Parcel and
 * reading from one both handle the superclass part first and then these fields, in one fixed order
 * that both sides must keep.
 */
package net.brasaro.go.sdk.hotelssdk.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterBuilder;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;

import org.threeten.bp.LocalDate;

public class AccommodationConfig extends HotelGeneralConfig implements Parcelable  {
    public static final String DEFAULT_CHILDRENAGES_STRING = "";
    public static final int DEFAULT_GUEST_NUMBER = 2;
    public static final int DEFAULT_LIMIT = 30;
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_ROOM_NUMBER = 1;
    public static final String DEFAULT_TRAFFICSOURCE_STRING = "";
    public static final int IMAGE_NUMBER = 6;

    /**
     * Only IMAGE_NUMBER or a value read from a parcel sets this; no constructor argument or setter
     * changes it.
     */
    private int imageNumber = IMAGE_NUMBER;
    protected String query;
    protected String queryId;
    private SortAndFilterConfig sortAndFilterConfig;
    /**
     * Offset and limit are final, so paging moves by creating a new config through changeOffset.
     */
    private final int offset;
    private final int limit;
    private String placeCountryCode;
    /**
     * Never null right after construction, because the fourteen-argument constructor puts the
     * current time in place of a null.
     */
    private Date utcDateTimeAdded;
    /**
     * May be null: the default config and the twelve- and thirteen-argument constructors leave it
     * null, and getLatitude and getLongitude need it set.
     */
    private GeoCoordinate coordinate;

    public AccommodationConfig(String queryId,
                               String query,
                               LocalDate checkIn,
                               LocalDate checkOut,
                               int guestsNumber,
                               int roomsNumber,
                               String childrenAgesString,
                               String trafficSourceString,
                               SortAndFilterConfig sortAndFilterConfig,
                               int offset,
                               int limit,
                               String placeCountryCode) {
        // Stamps the config with the current time and leaves the coordinate null.
        this(queryId, query, checkIn, checkOut, guestsNumber, roomsNumber, childrenAgesString, trafficSourceString, sortAndFilterConfig, offset, limit, placeCountryCode, new Date());
    }

    /**
     * Builds a config with no query, a stay from tomorrow to three days ahead, 2 guests in 1 room,
     * a relevance-descending sort, offset 0 and limit 30. Date(0) is non-null, so the constructor
     * keeps it, and the default config carries the epoch as its timestamp instead of the current
     * time.
     */
    public static AccommodationConfig createDefaultAccommodationConfig() {
        return new AccommodationConfig(null,
                null,
                getDefaultArrivalDate(),
                getDefaultLeaveDate(),
                DEFAULT_GUEST_NUMBER,
                DEFAULT_ROOM_NUMBER,
                DEFAULT_CHILDRENAGES_STRING,
                DEFAULT_TRAFFICSOURCE_STRING,
                new SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
                DEFAULT_OFFSET,
                DEFAULT_LIMIT,
                null,
                new Date(0));
    }

    public static LocalDate getDefaultArrivalDate() {
        // Run on day N, this gives day N+1; with the leave date of N+3, the default stay covers
        // two nights.
        return LocalDate.now().plusDays(1);
    }
    public static LocalDate getDefaultLeaveDate() {
        return LocalDate.now().plusDays(3);
    }

    public AccommodationConfig(String queryId,
                               String query,
                               LocalDate checkIn,
                               LocalDate checkOut,
                               int guestsNumber,
                               int roomsNumber,
                               String childrenAgesString,
                               String trafficSourceString,
                               SortAndFilterConfig sortAndFilterConfig,
                               int offset,
                               int limit,
                               String placeCountryCode,
                               Date utcDateTimeAdded) {
        // Passes a null coordinate, so only the fourteen-argument constructor can set one at
        // creation.
        this(queryId, query, checkIn, checkOut, guestsNumber, roomsNumber, childrenAgesString, trafficSourceString, sortAndFilterConfig, offset, limit, placeCountryCode, utcDateTimeAdded, null);
    }

    public AccommodationConfig(String queryId,
                               String query,
                               LocalDate checkIn,
                               LocalDate checkOut,
                               int guestsNumber,
                               int roomsNumber,
                               String childrenAgesString,
                               String trafficSourceString,
                               SortAndFilterConfig sortAndFilterConfig,
                               int offset,
                               int limit,
                               String placeCountryCode,
                               Date utcDateTimeAdded,
                               GeoCoordinate coordinate) {
        // The superclass constructor takes no flag, so isHighRes starts as true on every config
        // built here.
        super(checkIn, checkOut, guestsNumber, roomsNumber, childrenAgesString, trafficSourceString);
        this.queryId = queryId;
        this.query = query;
        this.sortAndFilterConfig = sortAndFilterConfig;
        this.offset = offset;
        this.limit = limit;
        this.placeCountryCode = placeCountryCode;
        // A null here becomes the current time, so writeToParcel, which calls getTime, has a value
        // to write.
        this.utcDateTimeAdded = utcDateTimeAdded != null ? utcDateTimeAdded : new Date();
        this.coordinate = coordinate;
    }

    /**
     * The change and newInstanceWith members return a copy with the named fields replaced; the
     * config itself stays as it is.
     */
    public AccommodationConfig changeSortAndFilterConfig(SortAndFilterConfig sortAndFilterConfig) {
        // The parameter hides the field of the same name, so the new sort and filter config is
        // used, while the other four values come from this object.
        return copy(queryId, query, sortAndFilterConfig, offset, placeCountryCode);
    }

    public AccommodationConfig newInstanceWithChangedSortAndFilterConfig(SortAndFilterConfig sortAndFilterConfig) {
        // Gives exactly the same result as changeSortAndFilterConfig.
        return changeSortAndFilterConfig(sortAndFilterConfig);
    }

    public AccommodationConfig changeOffset(int offset) {
        // For a config with offset 0 and limit 30, changeOffset(30) returns a copy with offset 30
        // and limit 30, and the original keeps offset 0.
        return copy(queryId, query, sortAndFilterConfig, offset, placeCountryCode);
    }

    public AccommodationConfig changeQueryIdAndQueryWithCountryId(String queryId, String query, String placeCountryCode) {
        // Replaces all three values together; passing null for any of them clears it in the copy.
        return copy(queryId, query, sortAndFilterConfig, offset, placeCountryCode);
    }

    /**
     * isHighRes and imageNumber are not passed on, so a copy always has isHighRes true and
     * imageNumber IMAGE_NUMBER, whatever this object holds. The dates, the sort config, the
     * timestamp Date and the coordinate are passed as references, so the copy shares those
     * objects.
     */
    private AccommodationConfig copy(String queryId, String query, SortAndFilterConfig sortAndFilterConfig, int offset, String placeCountryCode) {
        return new AccommodationConfig(queryId, query, checkIn, checkOut, guestsNumber, roomsNumber, childrenAgesString, trafficSourceString,
                sortAndFilterConfig, offset, limit, placeCountryCode, utcDateTimeAdded, coordinate);
    }

    /**
     * Copies by reference, field by field. As in copy, isHighRes goes back to true and imageNumber
     * to IMAGE_NUMBER.
     */
    public AccommodationConfig(AccommodationConfig accommodationConfig) {
        this(accommodationConfig.queryId,
                accommodationConfig.query,
                accommodationConfig.checkIn,
                accommodationConfig.checkOut,
                accommodationConfig.guestsNumber,
                accommodationConfig.roomsNumber,
                accommodationConfig.childrenAgesString,
                accommodationConfig.trafficSourceString,
                accommodationConfig.sortAndFilterConfig,
                accommodationConfig.offset,
                accommodationConfig.limit,
                accommodationConfig.placeCountryCode,
                accommodationConfig.utcDateTimeAdded,
                accommodationConfig.coordinate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The superclass check covers the dates, the counts, the children ages and isHighRes.
        // Because of the getClass test, a subclass instance never equals an AccommodationConfig.
        if (!super.equals(o)) {
            return false;
        }

        AccommodationConfig that = (AccommodationConfig) o;

        if (imageNumber != that.imageNumber) {
            return false;
        }
        if (!Objects.equals(queryId, that.queryId)) {
            return false;
        }
        if (!Objects.equals(query, that.query)) {
            return false;
        }
        if (offset != that.offset) {
            return false;
        }
        if (limit != that.limit) {
            return false;
        }
        if (!Objects.equals(placeCountryCode, that.placeCountryCode)) {
            return false;
        }
        if (!Objects.equals(coordinate, that.coordinate)) {
            return false;
        }
        // utcDateTimeAdded is never compared, so two configs that differ only in their timestamp
        // are equal.
        return Objects.equals(sortAndFilterConfig, that.sortAndFilterConfig);
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public double getLatitude() {
        // Throws NullPointerException when no coordinate is set, for example on the default
        // config.
        return coordinate.getLatitude();
    }

    public int getLimit() {
        return limit;
    }

    public double getLongitude() {
        return coordinate.getLongitude();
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

    public SortAndFilterConfig getSortAndFilterConfig() {
        return sortAndFilterConfig;
    }

    public Date getUtcDateTimeAdded() {
        return utcDateTimeAdded;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares and leaves out utcDateTimeAdded, so equal
        // configs get equal hash codes.
        int result = super.hashCode();
        result = 31 * result + (queryId != null ? queryId.hashCode() : 0);
        result = 31 * result + (query != null ? query.hashCode() : 0);
        result = 31 * result + imageNumber;
        result = 31 * result + (sortAndFilterConfig != null ? sortAndFilterConfig.hashCode() : 0);
        result = 31 * result + offset;
        result = 31 * result + limit;
        result = 31 * result + (placeCountryCode != null ? placeCountryCode.hashCode() : 0);
        result = 31 * result + (coordinate != null ? coordinate.hashCode() : 0);
        return result;
    }

    public void setCoordinate(GeoCoordinate coordinate) {
        // Changes equals and hashCode in place, so a config stored as a hash key can no longer be
        // found after this call.
        this.coordinate = coordinate;
    }

    public void setUtcDateTimeAdded(Date utcDateTimeAdded) {
        // Unlike the constructors, this accepts null, and writeToParcel needs a non-null value
        // when it calls getTime.
        this.utcDateTimeAdded = utcDateTimeAdded;
    }

    @Override
    public String toString() {
        return "AccommodationConfig{" +
                "queryId='" + queryId + '}';
    }



    /* ********************
     * Parcelable
     **********************/

    public static final Creator<AccommodationConfig> CREATOR = new Creator<AccommodationConfig>() {
        @Override
        public AccommodationConfig createFromParcel(Parcel in) {
            // Android calls this to rebuild a config; the protected Parcel constructor reads the
            // values back in the order writeToParcel wrote them.
            return new AccommodationConfig(in);
        }

        @Override
        public AccommodationConfig[] newArray(int size) {
            return new AccommodationConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass values go first, matching super(in) in the Parcel constructor; any change
        // to the order here must be made in the reader too.
        super.writeToParcel(parcel, i);
        parcel.writeString(queryId);
        parcel.writeString(query);
        parcel.writeInt(imageNumber);
        parcel.writeInt(offset);
        parcel.writeInt(limit);
        // writeValue records the value's type along with it, and null passes through; readValue
        // below rebuilds it using the class loader of SortAndFilterConfig.
        parcel.writeValue(sortAndFilterConfig);
        parcel.writeString(placeCountryCode);
        // Stored as milliseconds since the epoch and read back with new Date(long), so the
        // timestamp keeps its exact value.
        parcel.writeLong(utcDateTimeAdded.getTime());
        // writeParcelable accepts a null coordinate, and readParcelable then returns null.
        parcel.writeParcelable(coordinate, 0);
    }

    protected AccommodationConfig(Parcel in) {
        // Reads the superclass values first, in the order they were written.
        super(in);
        queryId = in.readString();
        query = in.readString();
        imageNumber = in.readInt();
        offset = in.readInt();
        limit = in.readInt();
        // readValue returns an Object, so the result is cast back.
        sortAndFilterConfig = (SortAndFilterConfig) in.readValue(SortAndFilterConfig.class.getClassLoader());
        placeCountryCode = in.readString();
        utcDateTimeAdded = new Date(in.readLong());
        coordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    }
}
