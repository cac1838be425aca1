package net.brasaro.go.dayview.advs.widgets.directdays;

import java.util.Date;

/**
 * One day in a direct-days leg. Two days count as the same day when their leg index and display
 * string match. The Date field is not part of that check.
 */
public class DirectDaysDayModel {
    private final String dateString;
    private final boolean isDirectAvailable;
    private boolean isSelected;
    private int legIndex;
    private Date date;

    public DirectDaysDayModel(int legIndex, Date date, String dateString, boolean isSelected, boolean isDirectAvailable) {
        this.legIndex = legIndex;
        this.date = date;
        this.dateString = dateString;
        this.isSelected = isSelected;
        this.isDirectAvailable = isDirectAvailable;
    }

    public String getDateString() {
        return dateString;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean getDirectAvailable() {
        return isDirectAvailable;
    }

    /**
     * This is a simplified version of "equals" that only checks the date of the day model and the leg it is in
     *
     * @param o the other DirectDaysDayModel object
     * @return true if the two models have the same date and are in the same leg
     */
    public boolean dateAndLegEquals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DirectDaysDayModel flightsDay = (DirectDaysDayModel) o;

        // Selection and direct availability are ignored here. A selected and an unselected copy of
        // the same day in the same leg still match.
        if (legIndex != flightsDay.legIndex) {
            return false;
        }
        return dateString.equals(flightsDay.dateString);

    }

    /**
     * This is the classic "equals" overridden method.
     *
     * @param o the other DirectDaysDayModel object
     * @return true if the two models have the same info, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DirectDaysDayModel flightsDay = (DirectDaysDayModel) o;

        // Full equality compares all five fields. Keep it in step with hashCode, which mixes the
        // same fields.
        if (isSelected != flightsDay.isSelected) {
            return false;
        }
        if (isDirectAvailable != flightsDay.isDirectAvailable) {
            return false;
        }
        if (legIndex != flightsDay.legIndex) {
            return false;
        }
        if (!date.equals(flightsDay.date)) {
            return false;
        }
        return dateString.equals(flightsDay.dateString);

    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, and booleans count as 1 or 0.
        int result = date.hashCode();
        result = 31 * result + dateString.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (isDirectAvailable ? 1 : 0);
        result = 31 * result + legIndex;
        return result;
    }

    public Date getDate() {
        return date;
    }
}
