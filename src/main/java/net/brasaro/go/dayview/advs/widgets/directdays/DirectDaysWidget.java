/*
 * Models an impressionable ad widget that shows direct-flight days grouped by leg, together with a
 * header and call-to-action text. A leg is addressed by its position in the legs list, and each
 * leg's selected day is found by scanning that leg's day models. Equality combines the parent's
 * equals with the header, legs and CTA text.
 */
package net.brasaro.go.dayview.advs.widgets.directdays;

import java.util.List;
import java.util.Map;

import net.brasaro.go.dayview.advs.widgets.ImpressionableWidget;

public class DirectDaysWidget extends ImpressionableWidget {
    private final String headerText;
    private List<DirectDaysLeg> legs;
    private final String ctaText;
    public DirectDaysWidget(int position, String adType, String adKey, Map<String, Object> adParams, String headerText, List<DirectDaysLeg> legs, String ctaText) {
        super(position, adType, adKey, adParams);
        this.headerText = headerText;
        this.legs = legs;
        this.ctaText = ctaText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getCtaText() {
        return ctaText;
    }

    /**
     * Returns the first day whose isSelected is true in the leg at legIndex. It returns null when
     * the index is at or past the end of the list or when no day in the leg is selected. For
     * example, with two legs, legIndex 2 gives null.
     */
    public DirectDaysDayModel getSelectedDayModelInLeg(int legIndex) {
        if (legs.size() > legIndex) {
            for (DirectDaysDayModel directDaysDayModel : legs.get(legIndex).getDays()) {
                if (directDaysDayModel.isSelected()) {
                    return directDaysDayModel;
                }
            }
        }
        return null;
    }

    public List<DirectDaysLeg> getLegs() {
        return legs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The parent's equals is checked first, so widgets that match on the fields below still
        // differ if the parent state differs.
        if (!super.equals(o)) {
            return false;
        }

        final DirectDaysWidget that = (DirectDaysWidget) o;

        if (!headerText.equals(that.headerText)) {
            return false;
        }
        if (!legs.equals(that.legs)) {
            return false;
        }
        return ctaText.equals(that.ctaText);

    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash so that hashCode stays consistent with equals, which also
        // requires super.equals.
        int result = super.hashCode();
        result = 31 * result + headerText.hashCode();
        result = 31 * result + legs.hashCode();
        result = 31 * result + ctaText.hashCode();
        return result;
    }
}
