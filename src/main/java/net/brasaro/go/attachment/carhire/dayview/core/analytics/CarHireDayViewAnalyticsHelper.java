/*
 * Turns car-hire day-view inputs (an autosuggest pick, the pick-up and drop-off dates, and a car
 * group) into string-keyed maps for analytics events. Date values use the analyticsDateFormat
 * inherited from CarHirePlatformAnalyticsHelper, which the constructor repatterns.
 */
package net.brasaro.go.attachment.carhire.dayview.core.analytics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePlatformAnalyticsHelper;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;

public class CarHireDayViewAnalyticsHelper extends CarHirePlatformAnalyticsHelper {

    public CarHireDayViewAnalyticsHelper() {
        // Repatterns the inherited formatter, so dates come out as year.month.day followed by a
        // 24-hour hour:minute.
        analyticsDateFormat.applyPattern("yyyy.MM.dd HH:mm");
    }

    public Map<String, Object> processAutoSuggestData(AutoSuggestItem item) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("Title", item.getTitle());
        data.put("Subtitle", item.getSubtitle());
        data.put("Specifier", item.getSpecifier());

        return data;
    }

    /**
     * Both dates go through the formatter set in the constructor, so the two keys share one
     * layout.
     */
    public Map<String, Object> processCalendarData(Date fromDate, Date toDate) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("PickUpDate", analyticsDateFormat.format(fromDate));
        data.put("DropOffDate", analyticsDateFormat.format(toDate));

        return data;
    }

    public Map<String, Object> processGroup(Group group) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("CarName", group.getDisplayName());
        data.put("CarClass", group.getSizeCategory());
        data.put("Transmission", group.getTransmission());
        // Numeric fields are converted to strings before being stored.
        data.put("NumberOfDoors", String.valueOf(group.getNumberOfDoors()));
        data.put("MaxBags", String.valueOf(group.getMaxBags()));
        data.put("MaxScore", String.valueOf(group.getMaxScore()));
        data.put("MaxSeats", String.valueOf(group.getNumberOfSeats()));
        data.put("MeanPrice", String.valueOf(group.getAveragePrice()));
        data.put("MinPrice", String.valueOf(group.getMinPrice()));
        // A null or empty quote list both give "0"; otherwise the value is the list's size.
        if (group.getQuotes() != null && !group.getQuotes().isEmpty()) {
            data.put("QuotesNumber", group.getQuotes().size());
        } else {
            data.put("QuotesNumber", "0");
        }

        return data;
    }
}
