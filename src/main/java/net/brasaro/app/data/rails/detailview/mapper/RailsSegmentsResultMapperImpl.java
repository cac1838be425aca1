/*
 * Converts the detail-view segments response into a RailsDetailSegmentsResult. Itineraries are
 * walked down to their segments and stops, and entries that lack required data are dropped. Every
 * carrier brand becomes logo and hero URLs plus four opaque colours. Any exception in the walk,
 * such as a null list or a colour string Color.parseColor rejects, is caught in convert and
 * logged, so callers get either a complete result or null.
 */
package net.brasaro.app.data.rails.detailview.mapper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailListItineraryDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListSegmentDto;
import net.brasaro.app.data.rails.dayview.list.dto.RailListSegmentStopsDto;
import net.brasaro.app.data.rails.detailview.dto.RailsBrandColorDto;
import net.brasaro.app.data.rails.detailview.dto.RailsDetailSegmentsDto;
import net.brasaro.app.data.rails.detailview.dto.RailsSegmentsBrandDto;
import net.brasaro.app.entity.rails.detailview.RailsBrandingInfo;
import net.brasaro.app.entity.rails.detailview.RailsDetailItinerarySegment;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;
import net.brasaro.app.entity.rails.detailview.RailsSegmentInfo;
import net.brasaro.app.entity.rails.detailview.RailsStopInfo;
import net.brasaro.go.util.StringUtil;
import net.brasaro.utilities.SLOG;

public class RailsSegmentsResultMapperImpl implements RailsBaseDataMapper<RailsDetailSegmentsDto, RailsDetailSegmentsResult> {

    @Override
    public RailsDetailSegmentsResult convert(RailsDetailSegmentsDto source) {
        try {
            return source == null ? null : new RailsDetailSegmentsResult(getItinerartSegmentList(source.getItineraries()),
                    getBrandingInfos(source.getBrands()));
        } catch (Throwable e) {
            // Catching Throwable means errors as well as exceptions end here. Any lists built so
            // far are discarded, and null is returned below.
            SLOG.e("RailsSegmentsResultMapperImpl", "covert error!", e);
        }
        return null;
    }

    private List<RailsDetailItinerarySegment> getItinerartSegmentList(List<RailListItineraryDto> listItinerartDto) {
        // Itineraries with a null id are skipped, and the rest keep their response order. A null
        // list throws on size() and reaches convert's catch.
        List<RailsDetailItinerarySegment> itinerartSegmentList = new ArrayList<>(listItinerartDto.size());
        for (RailListItineraryDto railListItineraryDto : listItinerartDto) {
            if (railListItineraryDto.getItinerary_id() != null) {
                RailsDetailItinerarySegment railsDetailItinertorySegment = new RailsDetailItinerarySegment(railListItineraryDto.getItinerary_id(), getSegmentInfos(railListItineraryDto.getSegments()));
                itinerartSegmentList.add(railsDetailItinertorySegment);
            }
        }
        return itinerartSegmentList;
    }

    private List<RailsSegmentInfo> getSegmentInfos(List<RailListSegmentDto> listSegmentDto) {
        List<RailsSegmentInfo> listSegmenInfo = new ArrayList<>(listSegmentDto.size());
        for (RailListSegmentDto railsSegmentDto : listSegmentDto) {
            RailsSegmentInfo segmentInfo;
            // A segment is kept only if its duration, its type, both stations with location names
            // and both date-times are present. The carrier is optional, and its id and name become
            // null when it is absent.
            if (railsSegmentDto.getDuration() != null && railsSegmentDto.getSegmentType() != null &&
                    railsSegmentDto.getDeptStation() != null && railsSegmentDto.getDeptStation().getLocationName() != null &&
                    railsSegmentDto.getArrStation() != null && railsSegmentDto.getArrStation().getLocationName() != null &&
                    railsSegmentDto.getArrStation().getLocationName() != null &&
                    railsSegmentDto.getDeptDateTime() != null && railsSegmentDto.getArrDateTime() != null){
                segmentInfo = new RailsSegmentInfo(railsSegmentDto.getDuration(),
                        railsSegmentDto.getSegmentType(),
                        railsSegmentDto.getDeptStation().getLocationName(),
                        railsSegmentDto.getArrStation().getLocationName(),
                        railsSegmentDto.getCarrier() != null ? railsSegmentDto.getCarrier().getId() : null,
                        railsSegmentDto.getCarrier() != null ? railsSegmentDto.getCarrier().getName() : null,
                        railsSegmentDto.getDeptDateTime(),
                        railsSegmentDto.getArrDateTime(),
                        getStopInfos(railsSegmentDto.getStops()));
                listSegmenInfo.add(segmentInfo);
            }
        }
        return listSegmenInfo;
    }

    private ArrayList<RailsStopInfo> getStopInfos(List<RailListSegmentStopsDto> segmentStopsInfo) {
        // Stops that covertStopDto rejects are left out: a null stop, an empty arrival time or a
        // missing location name. The list may therefore be shorter than the input, and the initial
        // capacity is only an upper bound.
        ArrayList<RailsStopInfo> stopInfos = new ArrayList<>(segmentStopsInfo.size());
        for (RailListSegmentStopsDto school : segmentStopsInfo) {
            if (covertStopDto(school) != null)
                stopInfos.add(covertStopDto(school));
        }
        return stopInfos;
    }

    private RailsStopInfo covertStopDto(RailListSegmentStopsDto school) {
        if (school == null || StringUtil.isEmpty(school.getArr_date_time())
                || school.getLocation() == null || StringUtil.isEmpty(school.getLocation().getLocationName())) {
            return null;
        }
        String arrTime = school.getArr_date_time();
        arrTime = arrTime.trim();
        // Keeps only the last five characters of the trimmed arrival time. For example, "  Tue
        // 09:45 " becomes "Tue 09:45" and then "09:45". Strings of five characters or fewer, such
        // as "9:45", pass through unchanged.
        if (arrTime.length() > 5) {
            arrTime = arrTime.substring(arrTime.length() - 5);
        }

        return new RailsStopInfo(school.getLocation().getLocationName(), arrTime);
    }

    private ArrayList<RailsBrandingInfo> getBrandingInfos(List<RailsSegmentsBrandDto> brands) {
        ArrayList<RailsBrandingInfo> destSchoolEntities = new ArrayList<>(brands.size());
        for (RailsSegmentsBrandDto school : brands) {
            destSchoolEntities.add(covertBrandDto(school));
        }
        return destSchoolEntities;
    }

    private RailsBrandingInfo covertBrandDto(RailsSegmentsBrandDto school) {
        // The logo URL is the light logo's xxxhdpi URL unless that is empty, in which case it is
        // the dark logo's xxhdpi URL. Content, images and both logo objects must be non-null.
        String logoUrl = StringUtil.isEmpty(school.getContent().getImages().getLogoLight().getXxxhdpi())
                ? school.getContent().getImages().getLogoDark().getXxhdpi()
                : school.getContent().getImages().getLogoLight().getXxxhdpi();
        // The hero URL prefers xxxhdpi and falls back to the xxhdpi URL of the same image.
        String heroUrl = StringUtil.isEmpty(school.getContent().getImages().getHeroImage().getXxxhdpi())
                ? school.getContent().getImages().getHeroImage().getXxhdpi()
                : school.getContent().getImages().getHeroImage().getXxxhdpi();
        List<RailsBrandColorDto> colors = school.getContent().getColors();

        // Colour entry 0 supplies the first background/content pair and entry 1 the second. The
        // colors list therefore needs at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        return new RailsBrandingInfo(school.getCarrierId(),
                logoUrl,
                heroUrl,
                parseColor(colors.get(0).getBackground().getHex()),
                parseColor(colors.get(0).getContent().getHex()),
                parseColor(colors.get(1).getBackground().getHex()),
                parseColor(colors.get(1).getContent().getHex()));
    }

    private int parseColor(String hex) {
        // Forces the alpha byte to 0xFF whatever the hex held: "#80FF0000" parses to 0x80FF0000,
        // and the OR with 255 << 24 (0xFF000000) gives 0xFFFF0000.
        return Color.parseColor(hex) | (255 << 24);
    }
}
