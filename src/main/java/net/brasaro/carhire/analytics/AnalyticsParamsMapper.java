/*
 * Builds flat string-keyed maps of analytics parameters from an autosuggest item, a pick-up and
 * drop-off date pair, and a car group. Each method returns a new HashMap, so callers may change or
 * merge the result freely. Date formatting uses the dateFormatter inherited from
 * SearchParamsMapper.
 */
package net.brasaro.carhire.analytics;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.carhire.domain.model.Group;
import net.brasaro.carhire.analytics2.SearchParamsMapper;

import org.threeten.bp.LocalDateTime;

public class AnalyticsParamsMapper extends SearchParamsMapper {
    public Map<String, Object> autoSuggestParams(AutoSuggestItem autoSuggest) {
        Map<String, Object> params = new HashMap<>();
        params.put("Title", autoSuggest.getDisplayPhrase());
        params.put("Subtitle", autoSuggest.buildSubtitle());
        params.put("Specifier", autoSuggest.getSpecifier());
        return params;
    }

    public Map<String, Object> dateParams(LocalDateTime pickUpDate, LocalDateTime dropOffDate) {
        Map<String, Object> params = new HashMap<>();
        // Both dates go through the same formatter, so pick-up and drop-off values always share
        // one format.
        params.put("PickUpDate", dateFormatter.format(pickUpDate));
        params.put("DropOffDate", dateFormatter.format(dropOffDate));
        return params;
    }

    public Map<String, Object> carHireParams(Group res) {
        Map<String, Object> params = new HashMap<>();
        params.put("CarName", res.getVehicleName());
        params.put("CarClass", res.getCategory());
        params.put("Transmission", res.isAirConditioning());
        // Numeric group values are converted with String.valueOf, so these entries hold text
        // rather than numbers.
        params.put("NumberOfDoors", String.valueOf(res.getDoorType()));
        params.put("MaxBags", String.valueOf(res.getMaxBags()));
        params.put("MaxScore", String.valueOf(res.getMaxScore()));
        params.put("MaxSeats", String.valueOf(res.getMaxSeats()));
        params.put("MeanPrice", String.valueOf(res.getMeanPrice()));
        params.put("MinPrice", String.valueOf(res.getMinPrice()));
        // A null quote list and an empty one are treated alike, and both report "0"; otherwise the
        // list size is stored.
        if (res.getQuotes() != null && !res.getQuotes().isEmpty()) {
            params.put("QuotesNumber", res.getQuotes().size());
        } else {
            params.put("QuotesNumber", "0");
        }
        return params;
    }
}
