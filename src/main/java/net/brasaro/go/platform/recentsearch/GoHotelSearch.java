/*
 * Holds one recent hotel search: place id and name, check-in and check-out dates, and guest and
 * room counts, set in the constructor and exposed only through getters. Like GoCarHireSearch, it
 * inherits equality from GoRecentSearchModel, so only the id and the time added decide whether two
 * searches are equal.
 */
package net.brasaro.go.platform.recentsearch;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class GoHotelSearch extends GoRecentSearchModel {

    private int place;
    private String placeName;
    private Date checkInDate;
    private Date checkOutDate;
    private int guests;
    private int rooms;

    public GoHotelSearch(String id, String deepLinkUrlPart, String type, Date utcDateTimeAdded, int place, String placeName, Date checkInDate, Date checkOutDate, int guests, int rooms) {
        super(id, deepLinkUrlPart, type, utcDateTimeAdded);
        this.place = place;
        this.placeName= placeName;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.guests = guests;
        this.rooms = rooms;
    }


    public int getPlace() {
        return place;
    }

    public String getPlaceName() {
        return placeName;
    }

    public Date getCheckInDate() {
        return checkInDate;
    }

    public Date getCheckOutDate() {
        return checkOutDate;
    }

    public int getGuests() {
        return guests;
    }

    public int getRooms() {
        return rooms;
    }
}
