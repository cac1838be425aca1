/*
 * Turns each summary itinerary into an itinerary view model whose legs come from the segment
 * result with the same itinerary id. Train segments become branded segment legs. A walk is folded
 * into the leg before it, or becomes a transfer leg if it comes first. Every other mode becomes a
 * transfer leg. Leg position codes are derived from the segment index, and change times are the
 * minutes between one segment's arrival and the next one's departure.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.app.entity.rails.detailview.RailsBrandingInfo;
import net.brasaro.app.entity.rails.detailview.RailsDetailItinerarySegment;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsSegmentInfo;
import net.brasaro.app.entity.rails.detailview.RailsSummaryItineraryEntity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripLegViewModelBase;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSegmentInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripTransferLegViewModel;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.util.StringUtil;

public class RailsSegmentsViewModelMapper {

    /**
     * Itineraries with an empty id are skipped, and those whose date fails to parse are dropped
     * after a stack trace. The result can therefore be shorter than the summary list. A new UTC
     * "yyyy-MM-dd" formatter is created on every call, so no SimpleDateFormat instance is shared
     * between calls.
     */
    public ArrayList<RailsItinerayInfosViewModel> convert(final RailsDetailViewEntity data, final RailsListServiceParameter parameter) {
        final RailsDetailSegmentsResult segmentsResult = data.getSegmentsResult();
        final ArrayList<RailsSummaryItineraryEntity> summaryItinerary = data.getSummary().getSummaryItinerary();
        final ArrayList<RailsItinerayInfosViewModel> infos = new ArrayList<>(summaryItinerary.size());
        final SimpleDateFormat simpleDateFormat = CoreUtil.createUtcDateFormatter("yyyy-MM-dd");
        for (RailsSummaryItineraryEntity item : summaryItinerary) {
            final String itineraryId = item.getItineraryId();
            if (StringUtil.isEmpty(itineraryId)) {
                continue;
            }

            try {
                infos.add(new RailsItinerayInfosViewModel(simpleDateFormat.parse(item.getDateText()),
                        item.getDeptStation(), item.getArrStation(), item.getChangesNum(), item.getDuration(),
                        getLegs(segmentsResult, itineraryId), itineraryId));
            } catch (ParseException e) {
                // A parse failure skips only this itinerary; the loop carries on with the next
                // one.
                e.printStackTrace();
            }
        }
        return infos;
    }

    /**
     * Returns null, not an empty list, when there is no segment result or no itinerary segment
     * matches the id. The itinerary view model then receives null legs.
     */
    private ArrayList<RailsTripLegViewModelBase> getLegs(RailsDetailSegmentsResult segmentsResult, String itineraryId) {
        if (segmentsResult == null) {
            return null;
        }
        RailsDetailItinerarySegment railsDetailItinerarySegment = getItinerarySegmentEntityById(segmentsResult.getItinerarySegment(), itineraryId);
        if (railsDetailItinerarySegment == null) {
            return null;
        }
        List<RailsSegmentInfo> segmentInfos = railsDetailItinerarySegment.getSegmentInfos();
        List<RailsBrandingInfo> brandingInfos = segmentsResult.getBrandingInfos();
        ArrayList<RailsTripLegViewModelBase> legs = new ArrayList<>(segmentInfos.size());

        // changeType and position are reassigned on every iteration. They are declared outside the
        // loop only so each branch reads the current segment's values.
        int changeType = 0;
        int position = 0;
        RailsSegmentInfo nextInfo = null;
        int total = segmentInfos.size();
        for (int i = 0; i < total; i++) {
            position = i;
            RailsSegmentInfo info = segmentInfos.get(i);
            // nextInfo is null only for the last segment. That makes its change-at text empty and
            // its change time 0.
            nextInfo = (i < total - 1) ? segmentInfos.get(i + 1) : null;
            // A segment whose carrier has no branding entry yields null, which later becomes a
            // null logo and a background color of 0.
            RailsBrandingInfo bri = getBrandingEntityByCarrierId(brandingInfos, info.getCarrierId());
            // Train segments get 0 here, because getChangeType maps every unlisted type to 0.
            changeType = getChangeType(info.getSegmentType());
            // Times are the second space-separated token of the date-time strings, so a value like
            // "<date> 09:15" gives "09:15". A string without a space throws an index exception. A
            // train leg's change-at is its arrival station unless it is the last segment, and its
            // walk destination starts empty until a later walk fills it.
            if ("TRAIN".equalsIgnoreCase(info.getSegmentType())) {
                legs.add(new RailsTripSegmentInfosViewModel(info.getDeptDateTime().split(" ")[1],
                        info.getArrDateTime().split(" ")[1],
                        info.getDeptStationName(),
                        info.getArrStationName(),
                        info.getDuration(),
                        (null == nextInfo) ? "" : info.getArrStationName(),
                        getChangeTime(info, nextInfo),
                        changeType,
                        "",
                        getPositionType(position, total),
                        (bri == null) ? null : bri.getXxxHeroUrl(),
                        (bri == null) ? 0 : bri.getBrandingBgColor(),
                        info.getCarrierName(),
                        info.getStops()));
            } else if (1 == changeType) {
                // A walk with no earlier leg becomes a transfer leg of its own, using its
                // departure station as change-at and its arrival station as walk destination.
                if (0 == legs.size()) {
                    legs.add(new RailsTripTransferLegViewModel(info.getDeptDateTime().split(" ")[1],
                            info.getArrDateTime().split(" ")[1],
                            info.getDeptStationName(),
                            info.getArrStationName(),
                            info.getDuration(),
                            info.getDeptStationName(),
                            getChangeTime(info, nextInfo),
                            changeType,
                            info.getArrStationName(),
                            getPositionType(position, total),
                            changeType,
                            formatSegmentType(info.getSegmentType())));
                } else {
                    // A walk is merged into the previous leg as its walk destination
                    RailsTripLegViewModelBase leg = legs.get(legs.size() - 1);
                    // The previous train leg is rebuilt unchanged except for two things: its walk
                    // destination becomes the walk's arrival station, and its position is
                    // recomputed when the walk is the last segment. Example: for train then walk,
                    // the train got getPositionType(0, 2) = 0, and since the walk ends the list it
                    // becomes getPositionType(0, 1) = 3.
                    if (leg instanceof RailsTripSegmentInfosViewModel) {
                        RailsTripSegmentInfosViewModel tslvm = ((RailsTripSegmentInfosViewModel) leg);
                        RailsTripSegmentInfosViewModel railsTripSegmentInfosViewModel = new RailsTripSegmentInfosViewModel(tslvm.getStartTime(),
                                tslvm.getArrTime(),
                                tslvm.getStartStation(),
                                tslvm.getArrStation(),
                                tslvm.getDuration(),
                                tslvm.getChangeAt(),
                                tslvm.getChangeTime(),
                                tslvm.getChangeType(),
                                info.getArrStationName(),
                                (null == nextInfo) ? getPositionType(legs.size() - 1, legs.size()) : tslvm.getItemPositionType(),
                                tslvm.getLogoUrl(),
                                tslvm.getBrandingBgColor(),
                                tslvm.getCarrierName(),
                                tslvm.getStops());
                        // Removing the last leg and appending the rebuilt one replaces it in
                        // place, so the leg count does not grow for a walk.
                        legs.remove(legs.size() - 1);
                        legs.add(railsTripSegmentInfosViewModel);
                    } else if (leg instanceof RailsTripTransferLegViewModel) {
                        RailsTripTransferLegViewModel leg1 = ((RailsTripTransferLegViewModel) leg);
                        // The rebuilt transfer leg keeps the earlier leg's own change type, but
                        // its last two arguments take the walk's change type (1) and the "Walk"
                        // label, replacing the earlier leg's mode.
                        RailsTripTransferLegViewModel railsTripTransferLegViewModel = new RailsTripTransferLegViewModel(leg1.getStartTime(),
                                leg1.getArrTime(),
                                leg1.getStartStation(),
                                leg1.getArrStation(),
                                leg1.getDuration(),
                                leg1.getChangeAt(),
                                leg1.getChangeTime(),
                                leg1.getChangeType(),
                                info.getArrStationName(),
                                (null == nextInfo) ? getPositionType(legs.size() - 1, legs.size()) : leg1.getItemPositionType(),
                                changeType,
                                formatSegmentType(info.getSegmentType()));
                        legs.remove(legs.size() - 1);
                        legs.add(railsTripTransferLegViewModel);
                    }
                }
            } else {
                // Bus, tube, ship, flight and any unrecognised non-train type land here as
                // transfer legs, each carrying its own change-type code and its formatted type
                // name.
                legs.add(new RailsTripTransferLegViewModel(info.getDeptDateTime().split(" ")[1],
                        info.getArrDateTime().split(" ")[1],
                        info.getDeptStationName(),
                        info.getArrStationName(),
                        info.getDuration(),
                        (null == nextInfo) ? "" : info.getArrStationName(),
                        getChangeTime(info, nextInfo),
                        changeType,
                        "",
                        getPositionType(position, total),
                        changeType,
                        formatSegmentType(info.getSegmentType())));
            }
        }
        return legs;
    }

    /**
     * Capitalises the first letter and lowercases the rest in the default locale, so "BUS" becomes
     * "Bus". A null or empty input, or any exception, returns the input unchanged.
     */
    private String formatSegmentType(String segmentType) {
        if (StringUtil.isEmpty(segmentType)) {
            return segmentType;
        }

        try {
            return segmentType.substring(0, 1).toUpperCase(Locale.getDefault())
                    + segmentType.substring(1).toLowerCase(Locale.getDefault());
        } catch (Throwable e) {
            return segmentType;
        }
    }

    /**
     * Returns the first entry whose carrier id matches. A null carrier id returns null without
     * reading the list, but otherwise the list must be non-null.
     */
    private RailsBrandingInfo getBrandingEntityByCarrierId(List<RailsBrandingInfo> brandingInfos, String carrierId) {
        if (carrierId == null) {
            return null;
        }
        for (RailsBrandingInfo info : brandingInfos) {
            if (carrierId.equals(info.getCarrierId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Matching is case-insensitive. Any type not listed, including "TRAIN" and null, maps to 0.
     */
    private int getChangeType(String type) {
        if ("WALK".equalsIgnoreCase(type)) {
            return 1;
        } else if ("BUS".equalsIgnoreCase(type)) {
            return 2;
        } else if ("TUBE".equalsIgnoreCase(type)) {
            return 3;
        } else if ("SHIP".equalsIgnoreCase(type)) {
            return 4;
        } else if ("FLIGHT".equalsIgnoreCase(type)) {
            return 5;
        } else {
            return 0;
        }
    }

    // Minutes between this segment's arrival and the next segment's departure
    private int getChangeTime(RailsSegmentInfo thisP, RailsSegmentInfo nextP) {
        // Example: an arrival at 10:05 and a next departure at 10:32 give 1620 seconds, which is
        // 27 minutes. Integer division truncates, so 89 seconds gives 1, and a next departure
        // earlier than the arrival gives a negative value.
        if (null != nextP && null != thisP) {
            String thisArr = thisP.getArrDateTime();
            String nextDept = nextP.getDeptDateTime();

            // A fresh formatter is created for every pair of segments. Both strings must parse,
            // because the resulting dates are dereferenced without a null check.
            AggregatedDateFormatter aggregatedDateFormatter = AggregatedDateFormatter.createYearMonthDayHourFormatter();
            Date timeThisSeg = aggregatedDateFormatter.parse(thisArr);
            Date timeNextSeg = aggregatedDateFormatter.parse(nextDept);
            long seconds = (timeNextSeg.getTime() - timeThisSeg.getTime()) / 1000;
            return (int) (seconds / 60);
        }
        return 0;
    }

    /**
     * Returns the first entry whose itinerary id matches the given id, or null if none does. The
     * list must be non-null unless the id is null.
     */
    private RailsDetailItinerarySegment getItinerarySegmentEntityById(List<RailsDetailItinerarySegment> list, String id) {
        if (id == null) {
            return null;
        }
        for (RailsDetailItinerarySegment entity : list) {
            if (id.equals(entity.getItineraryId())) {
                return entity;
            }
        }
        return null;
    }

    // 0: first, 1: middle, 2: last, 3: only leg
    private int getPositionType(int current, int total) {
        // Examples: (0, 1) gives 3, (0, 4) gives 0, (3, 4) gives 2, and (1, 4) gives 1.
        if (current == 0) {
            return total == 1
                    ? 3
                    : 0;
        } else if (current == total - 1) {
            return 2;
        } else {
            return 1;
        }
    }
}
