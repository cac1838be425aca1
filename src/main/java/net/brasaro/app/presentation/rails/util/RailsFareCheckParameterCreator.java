/*
 * Builds the fare-check request from the list search's market, locale and currency, plus two
 * comma-separated id strings taken from the detail view. The fare ids hold the chosen fare and,
 * where it has one, its inbound fare. The itinerary ids hold every summary itinerary except those
 * of type 2.
 */
package net.brasaro.app.presentation.rails.util;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareEntity;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;

public class RailsFareCheckParameterCreator {

    public RailsFareCheckParameter getParameter(RailsListServiceParameter listServiceParameter, String fareId, RailsDetailViewEntity railsDetailViewEntity) {
        return new RailsFareCheckParameter(
                listServiceParameter.getMarket(),
                listServiceParameter.getLocale(),
                listServiceParameter.getCurrency(),
                getFareIds(fareId, railsDetailViewEntity),
                getItineraryIds(railsDetailViewEntity));
    }

    private String getItineraryIds(RailsDetailViewEntity railsDetailViewEntity) {
        ArrayList<RailsSummaryItineraryEntity> summaryItinerary = railsDetailViewEntity.getSummary().getSummaryItinerary();
        StringBuilder stringBuilder = new StringBuilder();
        for (RailsSummaryItineraryEntity item : summaryItinerary) {
            // Example: items of types 1, 2, 1 with ids A, B, C produce "A,C," before trimming,
            // then "A,C".
            if (item.getItineraryType() != 2) {
                stringBuilder.append(item.getItineraryId()).append(",");
            }
        }
        String itineraryIds = stringBuilder.toString();
        // Drops only the one trailing comma; with no kept items the result is the empty string.
        return itineraryIds.endsWith(",") ? itineraryIds.substring(0, itineraryIds.length() - ",".length()) : itineraryIds;
    }

    private String getFareIds(String originFareId, RailsDetailViewEntity railsDetailViewEntity) {
        Set<Map.Entry<String, ArrayList<RailsFareEntity>>> entrySet = railsDetailViewEntity.getContinueBooking().getFaresMap().getMap().entrySet();
        // Scans every fare list in the map and returns at the first fare whose id matches and that
        // has an inbound fare; for example, "F1" with inbound "F9" gives "F1,F9".
        for (Map.Entry<String, ArrayList<RailsFareEntity>> mapEntry : entrySet) {
            ArrayList<RailsFareEntity> railsFareEntityList = mapEntry.getValue();
            for (RailsFareEntity railsFareEntity : railsFareEntityList) {
                if (originFareId.equals(railsFareEntity.getFareId())) {
                    if (railsFareEntity.getInboundFareEntity() != null) {
                        return originFareId + "," + railsFareEntity.getInboundFareEntity().getFareId();
                    }
                }
            }

        }
        // Without such a match only the given id is returned, so a fare with no inbound part
        // passes through unchanged.
        return originFareId;
    }

}
