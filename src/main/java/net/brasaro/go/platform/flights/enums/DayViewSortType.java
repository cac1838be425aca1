/*
 * Six day-view sort options, each carrying the string resource id of its label, which
 * getLabelResId returns for display.
 */
package net.brasaro.go.platform.flights.enums;

import net.brasaro.go.R;

public enum DayViewSortType {
    CHEAPEST(R.string.key_dayview_cheapest),
    SECOND_CHEAPEST(R.string.key_dayview_2ndcheapest),
    THIRD_CHEAPEST(R.string.key_dayview_3rdcheapest),
    SHORTEST(R.string.key_dayview_shortest),
    SECOND_SHORTEST(R.string.key_dayview_2ndshortest),
    THIRD_SHORTEST(R.string.key_dayview_3rdshortest);

    DayViewSortType(int labelResId) {
        this.labelResId = labelResId;
    }

    public int getLabelResId() {
        return labelResId;
    }

    int labelResId;
}
