/*
 * Records one hotel search as a recent-search entry: a place id and name, check-in and check-out
 * dates as strings, and guest and room counts. The constructor sets the type, and getTrackingPath
 * builds a key/value string through the inherited helpers. The annotated getters supply the
 * PascalCase JSON keys, and Jackson pairs the unannotated setters with them by name. equals and
 * hashCode use only this class's six fields.
 */
package net.brasaro.travellerid.core.recentsearch.datamodels;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class HotelSearch extends RecentSearchModel {

    public static final String TYPE = "HotelSearch";

    private static final String KEY_PLACE = "place";
    private static final String KEY_CHECKINDATE = "checkindate";
    private static final String KEY_CHECKOUTDATE = "checkoutdate";
    private static final String KEY_GUESTS = "guests";
    private static final String KEY_ROOMS = "rooms";

    private int place;
    private String placeName;
    private String checkInDate;
    private String checkOutDate;
    private int guests;
    private int rooms;

    public HotelSearch() {
        // Each new instance starts with the type HotelSearch.
        setType(TYPE);
    }

    @JsonIgnore
    @Override
    public String getTrackingPath() {
        StringBuilder stringBuilder = new StringBuilder();
        // Keys are written in call order: type, place, checkindate, checkoutdate, guests, rooms;
        // no GeoServiceType is appended here.
        appendValue(stringBuilder, "type", getType());
        appendValue(stringBuilder, KEY_PLACE, getPlace());
        appendValue(stringBuilder, KEY_CHECKINDATE, getCheckInDate());
        appendValue(stringBuilder, KEY_CHECKOUTDATE, getCheckOutDate());
        appendValue(stringBuilder, KEY_GUESTS, getGuests());
        appendValue(stringBuilder, KEY_ROOMS, getRooms());
        // Runs once, after all appends, so only the end of the finished string is trimmed.
        trimLastCharacterFrom(stringBuilder);
        return stringBuilder.toString();
    }

    @Override
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Place")
    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    @JsonProperty("CheckInDate")
    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    @JsonProperty("CheckOutDate")
    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    @JsonProperty("Guests")
    public int getGuests() {
        return guests;
    }

    public void setGuests(int guests) {
        this.guests = guests;
    }

    @JsonProperty("Rooms")
    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    /**
     * placeName is kept out of JSON, so a search read back from JSON has it null until it is set
     * again, which also changes the results of equals and hashCode.
     */
    @JsonIgnore
    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance never equals a plain HotelSearch, and id and type are left out of
        // the comparison.
        if (o == null || getClass() != o.getClass()) return false;

        HotelSearch that = (HotelSearch) o;

        if (place != that.place) return false;
        if (guests != that.guests) return false;
        if (rooms != that.rooms) return false;
        if (placeName != null ? !placeName.equals(that.placeName) : that.placeName != null) return false;
        if (checkInDate != null ? !checkInDate.equals(that.checkInDate) : that.checkInDate != null) return false;
        return checkOutDate != null ? checkOutDate.equals(that.checkOutDate) : that.checkOutDate == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals in a different order, with the multiplier 31 and
        // nulls counting as 0; place 5, guests 2, rooms 1 and null strings give 5, 155, 4805,
        // 148955, 4617607, then 143145818.
        int result = place;
        result = 31 * result + (placeName != null ? placeName.hashCode() : 0);
        result = 31 * result + (checkInDate != null ? checkInDate.hashCode() : 0);
        result = 31 * result + (checkOutDate != null ? checkOutDate.hashCode() : 0);
        result = 31 * result + guests;
        result = 31 * result + rooms;
        return result;
    }
}
