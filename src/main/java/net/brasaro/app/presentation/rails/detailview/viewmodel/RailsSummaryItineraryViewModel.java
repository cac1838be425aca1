/*
 * Describes one itinerary inside a trip summary: departure and destination places, a departure
 * date, times and stations as ready-made strings, a count of changes, a duration, a validity
 * string and an integer itinerary type. All eleven values are fixed at construction and exposed
 * through getters only.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import java.util.Date;

public class RailsSummaryItineraryViewModel {
    private String deptPlace;
    private String destPlace;
    /**
     * Only the date is kept as a Date; times and the validity value arrive as strings, so any
     * formatting of them is done before construction.
     */
    private Date deptDate;

    private String deptTime;
    private String arrTime;
    private String deptStation;
    private String arrStation;
    private int changesNum;
    private int duration;
    private String validDate;
    private int itineraryType;


    /**
     * Arguments are assigned by position, and neighbouring parameters often share a type (four
     * Strings in a row, then two ints), so swapped arguments compile without error.
     */
    public RailsSummaryItineraryViewModel(String deptPlace,
                                          String destPlace,
                                          Date deptDate,
                                          String deptTime,
                                          String arrTime,
                                          String deptStation,
                                          String arrStation,
                                          int changesNum,
                                          int duration,
                                          String validDate,
                                          int itineraryType) {
        this.deptPlace = deptPlace;
        this.destPlace = destPlace;
        this.deptDate = deptDate;
        this.deptTime = deptTime;
        this.arrTime = arrTime;
        this.deptStation = deptStation;
        this.arrStation = arrStation;
        this.changesNum = changesNum;
        this.duration = duration;
        this.validDate = validDate;
        this.itineraryType = itineraryType;

    }

    public String getDeptPlace() {
        return deptPlace;
    }

    public String getDestPlace() {
        return destPlace;
    }

    /**
     * Returns the stored Date instance, which is mutable; a caller that changes it alters this
     * view model as well.
     */
    public Date getDeptDate() {
        return deptDate;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDeptStation() {
        return deptStation;
    }

    public String getArrStation() {
        return arrStation;
    }

    public int getChangesNum() {
        return changesNum;
    }

    public int getDuration() {
        return duration;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getItineraryType() {
        return itineraryType;
    }
}
