/*
 * Holds one recent car hire search: pick-up and drop-off place ids and names, pick-up and drop-off
 * date-times, and the driver's age, all set in the constructor and read back through getters. It
 * adds no equals or hashCode, so equality comes from GoRecentSearchModel alone: two searches with
 * the same id and time added are equal even when their places or dates differ.
 */
package net.brasaro.go.platform.recentsearch;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class GoCarHireSearch extends GoRecentSearchModel {

    private int pickUpPlace;
    private int dropOffPlace;
    private int driverAge;
    //pick up place name
    private String pickUpPlaceName;
    //drop off place name
    private String dropOffPlaceName;
    //date and time
    private Date pickUpDateTime;
    //date and time
    private Date dropOffDateTime;

    public GoCarHireSearch(String id, String deepLinkUrlPart, String type, Date utcDateTimeAdded, int pickUpPlace, int dropOffPlace, int driverAge, String pickUpPlaceName, String dropOffPlaceName, Date pickUpDateTime, Date dropOffDateTime) {
        super(id, deepLinkUrlPart, type, utcDateTimeAdded);
        this.pickUpPlace = pickUpPlace;
        this.dropOffPlace = dropOffPlace;
        this.driverAge = driverAge;
        this.pickUpPlaceName = pickUpPlaceName;
        this.dropOffPlaceName = dropOffPlaceName;
        this.pickUpDateTime = pickUpDateTime;
        this.dropOffDateTime = dropOffDateTime;
    }

    public int getPickUpPlace() {
        return pickUpPlace;
    }

    public int getDropOffPlace() {
        return dropOffPlace;
    }

    public int getDriverAge() {
        return driverAge;
    }

    public String getPickUpPlaceName() {
        return pickUpPlaceName;
    }

    public String getDropOffPlaceName() {
        return dropOffPlaceName;
    }

    public Date getPickUpDateTime() {
        return pickUpDateTime;
    }

    public Date getDropOffDateTime() {
        return dropOffDateTime;
    }

}
