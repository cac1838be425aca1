/*
 * Turns one polled hotels-map response into a domain result made of map rows and an optional
 * boundary, and decides whether polling can stop. convert rejects a null, errored or result-less
 * response by logging an error and returning null. Otherwise it checks and converts each row,
 * logging and skipping rows that lack a name or two coordinates, while numeric text fields that
 * fail to parse become null instead of failing the row. isComplete treats either the error flag or
 * a status of COMPLETE as final.
 */
package net.brasaro.app.data.hotels.map.mapper;

import androidx.annotation.Nullable;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.data.hotels.map.dto.HotelsMapDto;
import net.brasaro.app.data.hotels.map.dto.HotelsMapResultDto;
import net.brasaro.app.data.hotels.map.dto.HotelsMapRowDto;
import net.brasaro.app.data.hotels.map.dto.MapBoundaryDto;
import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.app.entity.hotels.map.HotelsMapRow;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.BrandingInfoDto;

public class HotelsMapResultMapperImpl implements HotelsMapResultMapper {

    @Override
    @Nullable
    public HotelsMapResult convert(HotelsMapResultDto hotelsMapResultDto) {
        if (hotelsMapResultDto == null) {
            logError("hotelsMapResultDto==null");
            return null;
        }

        if (hotelsMapResultDto.isError()) {
            logError("Error has occurred while polling hotels maps (isError==true)");
            return null;
        }

        HotelsMapDto result = hotelsMapResultDto.getResult();

        if (result == null) {
            logError("hotelsMapResultDto.getResult()==null");
            return null;
        }

        // Rows go into an immutable list; a null row list gives an empty list, not a null one.
        final ImmutableList.Builder<HotelsMapRow> rowsBuilder = ImmutableList.builder();
        if (result.getRows() != null) {
            for (HotelsMapRowDto rowDto : result.getRows()) {
                // Branding info comes from the same result and is used only to tell whether the
                // row's chain id is a known key.
                final HotelsMapRow row = convert(rowDto, hotelsMapResultDto.getResult().getBrandingInfo());
                if (row == null) {
                    continue;
                }
                rowsBuilder.add(row);
            }
        }

        // The boundary is null when the response carries none.
        return new HotelsMapResult(rowsBuilder.build(), convert(result.getMapBoundary()));
    }

    @Override
    public boolean isComplete(HotelsMapResultDto hotelsMapResultDto) {
        // An errored response counts as complete so the poller stops instead of asking again; the
        // status must equal COMPLETE exactly, including case.
        return hotelsMapResultDto.isError() || (hotelsMapResultDto.getResult() != null && (Objects.equals(hotelsMapResultDto.getResult().getStatus(), "COMPLETE")));
    }

    @Nullable
    private HotelsMapRow convert(@Nullable HotelsMapRowDto hotelsMapRowDto, Map<String, BrandingInfoDto> brandingInfo) {
        // Two coordinates are required because longitude and latitude are read from indexes 0 and
        // 1; any extra entries are ignored.
        if (hotelsMapRowDto == null || hotelsMapRowDto.getName() == null || hotelsMapRowDto.getCoordinates() == null || hotelsMapRowDto.getCoordinates().size() < 2) {
            logError("Hotel map item is null or has no name or coordinates");
            return null;
        }
        // A price of "129.5" becomes 129.5, while null or "n/a" becomes null and the row is still
        // kept.
        final Double price = tryGetPrice(hotelsMapRowDto.getPrice());
        final Double pricePerNight = tryGetPrice(hotelsMapRowDto.getPricePerRoomPerNight());
        final Double rating = tryGetRating(hotelsMapRowDto.getRating());
        final Integer star = tryGetStars(hotelsMapRowDto.getStars());
        final Double lng = getLongitude(hotelsMapRowDto.getCoordinates());
        final Double lat = getLatitude(hotelsMapRowDto.getCoordinates());
        // isInChain is true only when the row has a chain id and that id is a key of the branding
        // map.
        final boolean isInChain = hotelsMapRowDto.getChainId() != null && brandingInfo.containsKey(hotelsMapRowDto.getChainId());

        // A null entry inside the coordinate list still drops the row here.
        if (lng == null || lat == null) {
            logError("Could not fetch hotel map item's coordinate");
            return null;
        }

        return new HotelsMapRow(hotelsMapRowDto.getId(), hotelsMapRowDto.getName(), price, pricePerNight, rating, star, lng, lat, isInChain);
    }

    // Coordinates are ordered as [longitude, latitude]
    private Double getLatitude(List<Double> coordinates) {
        return coordinates.get(1);
    }

    private Double getLongitude(List<Double> coordinates) {
        return coordinates.get(0);
    }

    private Integer tryGetStars(String stars) {
        return parseIntOrNull(stars);
    }

    private Double tryGetRating(String rating) {
        return parseDoubleOrNull(rating);
    }

    private Double tryGetPrice(String price) {
        return parseDoubleOrNull(price);
    }

    @Nullable
    private Integer parseIntOrNull(String value) {
        // Catching Throwable covers both null and non-integer text, so "4" gives 4 while "4.5" or
        // null give null.
        try {
            return Integer.parseInt(value);
        } catch (Throwable ex) {
            return null;
        }
    }

    @Nullable
    private Double parseDoubleOrNull(String value) {
        // Double.parseDouble throws NullPointerException for null and NumberFormatException for
        // bad text; both end up as null.
        try {
            return Double.parseDouble(value);
        } catch (Throwable ex) {
            return null;
        }
    }

    @Nullable
    private HotelsMapBoundary convert(@Nullable MapBoundaryDto mapBoundaryDto) {
        if (mapBoundaryDto == null) {
            return null;
        }

        return new HotelsMapBoundary(
                mapBoundaryDto.getNorthEastLatitude(),
                mapBoundaryDto.getNorthEastLongitude(),
                mapBoundaryDto.getSouthWestLatitude(),
                mapBoundaryDto.getSouthWestLongitude());
    }

    private void logError(String error) {
        // The new exception adds a stack trace to each logged message; the tag is 23 characters,
        // the length limit older Android versions place on log tags.
        Log.e("HotelsMapResultMapperIm", error, new IllegalArgumentException(error));
    }
}
