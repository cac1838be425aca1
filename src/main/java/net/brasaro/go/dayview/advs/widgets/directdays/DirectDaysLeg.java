/*
 * Holds one leg of the direct-days widget, made of a header text and the leg's ordered list of day
 * models, with value equality over both fields.
 */
package net.brasaro.go.dayview.advs.widgets.directdays;

import java.util.List;

public class DirectDaysLeg {
    private String headerText;

    private List<DirectDaysDayModel> days;

    public DirectDaysLeg(String headerText, List<DirectDaysDayModel> days) {
        this.headerText = headerText;
        this.days = days;
    }

    public List<DirectDaysDayModel> getDays() {
        return days;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DirectDaysLeg directDaysLeg = (DirectDaysLeg) o;

        // List equality compares the days in order using DirectDaysDayModel.equals, so a change in
        // any day's selection or direct availability makes two legs unequal.
        if (!days.equals(directDaysLeg.days)) {
            return false;
        }
        return headerText.equals(directDaysLeg.headerText);

    }

    @Override
    public int hashCode() {
        // Both days and headerText must be non-null, because equals and hashCode dereference them
        // directly.
        int result = days.hashCode();
        result = 31 * result + headerText.hashCode();
        return result;
    }
}
