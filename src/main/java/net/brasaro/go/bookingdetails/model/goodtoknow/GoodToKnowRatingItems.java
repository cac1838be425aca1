/*
 * Produces at most one rating entry saying the itinerary is among the cheapest, the shortest, or
 * both, based on the combined day-view tags. The constructor reduces the tag set to two presence
 * checks, picks one of three titles from them, and adds a single item to rootItems, which getItems
 * returns. When the Optional is null or absent, or neither kind of tag is present, the list stays
 * empty.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import android.content.res.Resources;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.enums.DayViewSortType;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class GoodToKnowRatingItems extends GoodToKnowBase {

    List<GoodToKnowItem> rootItems = new ArrayList<>();

    public GoodToKnowRatingItems(LocalizationManager localizationManager, Resources resources, Optional<EnumSet<DayViewSortType>> dayViewCombinedTags) {
        GoodToKnowItem rootItem = null;

        if (dayViewCombinedTags != null && dayViewCombinedTags.isPresent()) {
            String rootTitle = null;
            DayViewSortType cheapestTag = null;
            DayViewSortType shortestTag = null;

            // Later steps only check whether a cheapest-type or shortest-type tag was seen at all;
            // if several of one kind are present, the last one iterated is kept, and all other tag
            // values are ignored.
            for (DayViewSortType tag : dayViewCombinedTags.get()) {
                if (tag == DayViewSortType.CHEAPEST || tag == DayViewSortType.SECOND_CHEAPEST || tag == DayViewSortType.THIRD_CHEAPEST) {
                    cheapestTag = tag;
                } else if (tag == DayViewSortType.SHORTEST || tag == DayViewSortType.SECOND_SHORTEST || tag == DayViewSortType.THIRD_SHORTEST) {
                    shortestTag = tag;
                }
            }

            // Example: tags {SECOND_CHEAPEST, SHORTEST} select the combined title,
            // {THIRD_SHORTEST} alone selects the shortest title, and an empty set leaves rootTitle
            // null so no item is built.
            if (cheapestTag != null && shortestTag != null) {
                rootTitle = localizationManager.getLocalizedString(R.string.goodtoknow_ratingtitlecheapestandshortest);
            } else if (cheapestTag == null && shortestTag != null) {
                rootTitle = localizationManager.getLocalizedString(R.string.goodtoknow_ratingtitleshortest);
            } else if (cheapestTag != null) {
                rootTitle = localizationManager.getLocalizedString(R.string.goodtoknow_ratingtitlecheapest);
            }

            if (rootTitle != null) {
                rootItem = new GoodToKnowBase(rootTitle, localizationManager.getLocalizedString(R.string.goodtoknow_ratingsubtitle),
                        resources.getString(R.string.analytics_name_goodtoknow_cheapshort), R.drawable.ic_goodtoknow_cheapest_shortest_36dp, Directionality.NON_APPLICABLE);
            }
        }

        if (rootItem != null) {
            rootItems.add(rootItem);
        }
    }

    @Override
    public List<GoodToKnowItem> getItems() {
        return rootItems;
    }
}
