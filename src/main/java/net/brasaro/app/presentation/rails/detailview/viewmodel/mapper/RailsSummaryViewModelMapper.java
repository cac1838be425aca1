/*
 * Builds the trip summary view model from the summary entity and the search's passenger counts.
 * Summary itineraries are converted with their date parsed as UTC "yyyy-MM-dd". For an open-return
 * search that leaves exactly one itinerary, a placeholder return itinerary is appended.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsSummaryEntity;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsSummaryItineraryViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSummaryViewModel;
import net.brasaro.go.core.util.CoreUtil;

public class RailsSummaryViewModelMapper {
    /**
     * Both the entity and the parameter must be non-null, and so must the entity's itinerary list,
     * since all are read without checks.
     */
    public RailsTripSummaryViewModel convert(final RailsSummaryEntity entity, final RailsListServiceParameter parameter) {

        return new RailsTripSummaryViewModel(parameter.getAdultNum(), parameter.getChildNum(),
                parameter.getRailCardCount(), entity.getPrice(), entity.getAgentName(), entity.getOptionsShortDesc(),
                entity.getOptionsDesc(), getSummaryItineraries(entity.getSummaryItinerary(), parameter),
                entity.getFareCount());
    }

    private ArrayList<RailsSummaryItineraryViewModel> getSummaryItineraries(final ArrayList<RailsSummaryItineraryEntity> entities, final RailsListServiceParameter parameter) {
        final int size = entities.size();
        final ArrayList<RailsSummaryItineraryViewModel> list = new ArrayList<>(size);
        final SimpleDateFormat simpleDateFormat = CoreUtil.createUtcDateFormatter("yyyy-MM-dd");
        for (RailsSummaryItineraryEntity item : entities) {
            try {
                // The departure and arrival stations are passed twice, in two argument positions
                // of the constructor.
                list.add(new RailsSummaryItineraryViewModel(
                        item.getDeptStation(),
                        item.getArrStation(),
                        simpleDateFormat.parse(item.getDateText()),
                        item.getDeptTime(),
                        item.getArrTime(),
                        item.getDeptStation(),
                        item.getArrStation(),
                        item.getChangesNum(),
                        item.getDuration(),
                        item.getValidDate(),
                        item.getItineraryType()));
            } catch (ParseException e) {
                // An unparseable date drops that itinerary. The size check below counts only the
                // itineraries that parsed.
                e.printStackTrace();
            }
        }

        // Open return: add a return itinerary with the search's stations swapped
        if (list.size() == 1 && parameter.isOpenReturn()) {
            // The placeholder departs from the search destination and arrives at the search
            // origin. It uses the current time as its date, null times and validity, zero changes
            // and duration, and itinerary type 2.
            final String deptStation = parameter.getDestLocationName();
            final String arrStation = parameter.getDeptLocationName();
            list.add(new RailsSummaryItineraryViewModel(
                    deptStation,
                    arrStation,
                    new Date(),
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    2));
        }
        // The list holds the parsed itineraries in their input order, plus the open-return
        // placeholder at the end when one was added.
        return list;
    }
}
