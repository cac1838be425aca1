/*
 * Turns a hotel search response DTO into the SDK's AccommodationsResult model.
 * convertToAccommodationsResult reads the first pivot entity for the result type and name, then
 * builds the accommodation list, the filter groups and the result counts. For each hotel row,
 * convertAccommodation draws on lookups taken from the same response: a facility table built once
 * from the render info, the image domain, the provider list and the branding map. The private
 * helpers keep no fields, so each call works only from the DTOs passed to it.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation;

import android.util.SparseArray;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsResultDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.BrandingInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.FilterDetailDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.FilterDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.HotelSearchItemDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ImageDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.PivotEntityDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.PriceDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.ProviderInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.RenderInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.RenderInfoItemDto;
import net.brasaro.go.sdk.hotelssdk.internal.util.SphericalUtil;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.ClosedUserGroupsModelConverter;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.ModelConverterBase;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.BrandingInfo;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Facility;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Filter;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.FilterGroup;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Image;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ImageDetail;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.LatLng;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Price;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Stats;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.BucketSpecifier;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.CancellationType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.FacilityType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.AccommodationType;

public class AccommodationsConverterImpl extends ModelConverterBase implements AccommodationsConverter {

    @Override
    public AccommodationsResult convertToAccommodationsResult(AccommodationsDto dtoModel) throws ParseException {

        AccommodationsResultDto accommodationResultDto = dtoModel.getResult();

        return new AccommodationsResult(
                getPivotTypeFromString(accommodationResultDto.getPivotEntities().get(0).getSort()),
                accommodationResultDto.getPivotEntities().get(0).getName(),
                convertAccommodation(dtoModel),
                extractFilterGroups(accommodationResultDto.getFilters()),
                new Stats(accommodationResultDto.getTotalResults(),
                        accommodationResultDto.getTotalAvailable(), accommodationResultDto.getTotalUnavailable()));
    }

    /**
     * Builds one Accommodation per result row, keeping the row order.
     */
    private List<Accommodation> convertAccommodation(AccommodationsDto accomodationDto) {

        List<Accommodation> resultAccomodation = new ArrayList<>();

        // An https scheme is put in front of the domain here. Each image path from the DTO is
        // later appended with no separator added, so any slash between the domain and the path has
        // to come from the path itself.
        final String hotelImageDomain = "https://" + accomodationDto.getResult().getHotelImageDomain();
        // Built once per response and shared by every hotel, so each amenity or accommodation id
        // below costs one SparseArray lookup.
        SparseArray<Facility> facilitiesMap = extractFacilities(accomodationDto.getResult().getRenderInfo());

        for (HotelSearchItemDto hotel : accomodationDto.getResult().getRows()) {
            Accommodation accomodation = new Accommodation();
            accomodation.setId(hotel.getId());
            accomodation.setName(hotel.getName());
            if (hotel.getStars() > 0) {
                String additionalText = "";
                for (int i = 0; i < hotel.getStars(); i++) {
                    additionalText += "\u2605";
                }
                accomodation.setStars(hotel.getStars());
                accomodation.setStarsText(additionalText);
                //U+00A0 is a no-break space
                accomodation.setNameWithStars(hotel.getName() + "\u00A0" + additionalText);
            } else {
                accomodation.setNameWithStars(hotel.getName());
                accomodation.setStars(0);
            }
            accomodation.setRelevance(hotel.getRelevance());
            // The incoming rating is doubled, so a rating of 4 is stored as 8.
            accomodation.setCustomerRating(hotel.getCustomer_rating() * 2);
            accomodation.setCustomerRatingDescription(hotel.getCustomer_rating_desc());
            // Any tag other than NORMAL and NOT_AVAILABLE becomes PRIORITY.
            accomodation.setBucketSpecifier(getBucketSpecifierFromString(hotel.getTag()));
            //Only the first pivot entity is used.
            accomodation.setType(getPivotTypeFromString(accomodationDto.getResult().getPivotEntities().get(0).getSort()));
            // The coord array is read in reverse: element 1 is passed first and element 0 second.
            // The pivot's ccoord array is read the same way, so both points share one order before
            // the distance is computed.
            LatLng accommodationLatLng = new LatLng(hotel.getCoord()[1], hotel.getCoord()[0]);
            accomodation.setCoord(accommodationLatLng);
            LatLng centerLatLng = new LatLng(
                    accomodationDto.getResult().getPivotEntities().get(0).getCcoord()[1],
                    accomodationDto.getResult().getPivotEntities().get(0).getCcoord()[0]);
            // Distance to the first pivot entity's ccoord, as computed by
            // SphericalUtil.computeDistanceBetween.
            accomodation.setDistanceFromCenter(
                    SphericalUtil.computeDistanceBetween(accommodationLatLng, centerLatLng));
            // The object is added to the list before the remaining setters run. This still works
            // because the list holds the same reference that the following lines keep filling in.
            resultAccomodation.add(accomodation);

            // The same amenity_filter id array is scanned twice, once keeping AMENITY entries and
            // once keeping ACCOMODATION entries. Ids typed OTHER, or absent from the render info,
            // land in neither list.
            accomodation.setAmenities(convertFinalFacilities(hotel.getAmenity_filter(), facilitiesMap, FacilityType.AMENITY));
            accomodation.setAccommodationFacilities(convertFinalFacilities(hotel.getAmenity_filter(), facilitiesMap, FacilityType.ACCOMODATION));
            accomodation.setImageLinks((extractImages(hotel, hotelImageDomain)));

            // Only the first price info is converted; a null or empty list leaves the price unset.
            if (hotel.getPrice_infos() != null &&
                    !hotel.getPrice_infos().isEmpty()) {
                accomodation.setPrice(
                        extractPrice(hotel.getPrice_infos().get(0),
                                accomodationDto.getResult().getProviderInfo()));
            }

            // The official price is built only when it has a provider id; otherwise it stays
            // unset.
            if (hotel.getPrice_info_official() != null
                    && hotel.getPrice_info_official().getProvider_id() != null) {
                accomodation.setOfficialPrice(
                        extractPrice(hotel.getPrice_info_official(),
                                accomodationDto.getResult().getProviderInfo()));
            }

            // A hotel whose chain id has no entry in the branding map gets no branding.
            if (accomodationDto.getResult().getBrandingInfo().containsKey(hotel.getChainId())) {
                accomodation.setBranding(
                        convertBrandingInfo(accomodationDto.getResult().getBrandingInfo().get(hotel.getChainId())));
            }
        }

        return resultAccomodation;
    }

    private BrandingInfo convertBrandingInfo(BrandingInfoDto dto) {
        return new BrandingInfo(
                dto.getLogo(),
                dto.getLoyaltyLogo(),
                dto.getBackgroundColor(),
                dto.getContentColor(),
                dto.getLoyaltyText()
        );

    }

    /**
     * The provider name is looked up by id in the response's provider list and is null when no
     * entry matches. The cancellation code goes through CancellationType.fromCode, so an unknown
     * code reads as None.
     */
    private Price extractPrice(PriceDto priceDto, List<ProviderInfoDto> providerInfoDtos) {
        ClosedUserGroupsModelConverter closedUserGroupsModelConverter = new ClosedUserGroupsModelConverter();

        return new Price(
                getProviderName(priceDto.getProvider_id(), providerInfoDtos),
                priceDto.getPrice(),
                priceDto.getPrice_per_room_night(),
                CancellationType.fromCode(priceDto.getCancellation_code()),
                priceDto.getCancellation(),
                closedUserGroupsModelConverter.getConvertedClosedUserGroups(priceDto.getClosed_user_groups()));
    }

    /**
     * Each of the four sizes is set only when present, so an Image may lack any of normal,
     * thumbnail, original or large.
     */
    private List<Image> extractImages(HotelSearchItemDto hotel, String hotelImageDomain) {
        List<Image> images = new ArrayList<Image>();

        for (ImageDto imageDto : hotel.getImages()) {
            Image image = new Image();
            image.setPosition(imageDto.getOrder());
            if (imageDto.getNormalImage() != null) {
                image.setNormal(
                        new ImageDetail(hotelImageDomain + imageDto.getNormalImage().getUrl(),
                                imageDto.getNormalImage().getWidth(), imageDto.getNormalImage().getHeight()));
            }
            if (imageDto.getThumbnalImage() != null) {
                image.setThumbnail(
                        new ImageDetail(hotelImageDomain + imageDto.getThumbnalImage().getUrl(),
                                imageDto.getThumbnalImage().getWidth(), imageDto.getThumbnalImage().getHeight()));
            }
            if (imageDto.getOriginalImage() != null) {
                image.setOriginal(
                        new ImageDetail(hotelImageDomain + imageDto.getOriginalImage().getUrl(),
                                imageDto.getOriginalImage().getWidth(), imageDto.getOriginalImage().getHeight()));
            }
            if (imageDto.getFullSizeImage() != null) {
                image.setLarge(
                        new ImageDetail(hotelImageDomain + imageDto.getFullSizeImage().getUrl(),
                                imageDto.getFullSizeImage().getWidth(), imageDto.getFullSizeImage().getHeight()));
            }
            images.add(image);
        }

        // Sorts ascending by position, so positions 2, 0, 1 come out as 0, 1, 2. Collections.sort
        // is stable, so images that share a position keep their DTO order.
        Collections.sort(images, new Comparator<Image>() {
            @Override
            public int compare(Image o1, Image o2) {
                if (o1.getPosition() > o2.getPosition()) {
                    return 1;
                } else if (o1.getPosition() == o2.getPosition()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        return images;
    }

    /**
     * Maps each render-info filter's int value to a Facility whose type comes from the key text.
     * If two filters share a value, the one met later in map iteration replaces the earlier one.
     */
    private SparseArray<Facility> extractFacilities(RenderInfoDto renderInfo) {
        SparseArray<Facility> facilitiesSparseArray = new SparseArray<>();

        for (Map.Entry<String, RenderInfoItemDto> facilityDto : renderInfo.getFilters().entrySet()) {

            FacilityType type;

            // "_AMENITY_" is tested first, so a key that contains both markers counts as AMENITY.
            if (facilityDto.getKey().contains("_AMENITY_")) {
                type = FacilityType.AMENITY;
            } else if (facilityDto.getKey().contains("ACCOMODATION_TYPE")) {
                type = FacilityType.ACCOMODATION;
            } else {
                type = FacilityType.OTHER;
            }

            RenderInfoItemDto facilityDtoItem = facilityDto.getValue();
            facilitiesSparseArray.put(facilityDtoItem.getValue(),
                    new Facility(facilityDtoItem.getValue(), facilityDtoItem.getName(), facilityDto.getKey(), type));
        }

        return facilitiesSparseArray;
    }

    /**
     * Keys pass through unchanged; because the result is a HashMap, it keeps no iteration order.
     */
    private Map<String, FilterGroup> extractFilterGroups(Map<String, FilterDto> filterDtoMap) {

        Map<String, FilterGroup> resultMap = new HashMap<>();
        for (Map.Entry<String, FilterDto> filterDtoEntry : filterDtoMap.entrySet()) {
            resultMap.put(filterDtoEntry.getKey(), extractFilterGroup(filterDtoEntry.getValue()));
        }

        return resultMap;
    }

    /**
     * A filter is marked selected only when selected_values is non-null and contains its id, so a
     * null selection list leaves every filter unselected.
     */
    private FilterGroup extractFilterGroup(FilterDto filterDto) {

        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setName(filterDto.getName());
        filterGroup.setId(filterDto.getId());
        List<Filter> filters = new ArrayList<>();

        for (FilterDetailDto filterDetailDto : filterDto.getValues()) {
            Filter filter;
            filter = new Filter(
                    filterDto.getSelected_values() != null &&
                            filterDto.getSelected_values().contains(filterDetailDto.getId()),
                    filterDetailDto.getId(),
                    filterDetailDto.getCount(),
                    filterDetailDto.getMin_price(),
                    filterDetailDto.getMax_price(),
                    filterDetailDto.getDisplay(),
                    filterDetailDto.getDisplayEn()
            );
            filters.add(filter);
        }
        filterGroup.setValues(filters);

        return filterGroup;
    }

    /**
     * Output keeps the order of the input ids, and a repeated id gives a repeated entry. For
     * example, ids [5, 9, 5], where 5 is an AMENITY and 9 is unknown, give [5, 5] for AMENITY.
     */
    private List<Facility> convertFinalFacilities(int[] facilities, SparseArray<Facility> facilityMap, FacilityType type) {

        List<Facility> finalFacilities = new ArrayList<>();

        for (int amenityFacilityId : facilities) {

            Facility facility = facilityMap.get(amenityFacilityId);

            if (facility != null && facility.getType() == type) {
                finalFacilities.add(facility);
            }
        }

        return finalFacilities;
    }

    /**
     * Matches three sort strings exactly and case-sensitively; any other string maps to OTHER.
     */
    private AccommodationType getPivotTypeFromString(String pivotStr) {

        if (pivotStr.equals("city-center")) {
            return AccommodationType.CITY_CENTER;
        } else if (pivotStr.equals("entity")) {
            return AccommodationType.ENTITY;
        } else if (pivotStr.equals("currentlocation")) {
            return AccommodationType.CURRENT_LOC;
        } else {
            return AccommodationType.OTHER;
        }
    }

    private BucketSpecifier getBucketSpecifierFromString(String tagStr) {
        if (tagStr.equals("NORMAL")) {
            return BucketSpecifier.NORMAL;
        } else if (tagStr.equals("NOT_AVAILABLE")) {
            return BucketSpecifier.NOT_AVAILABLE;
        } else {
            return BucketSpecifier.PRIORITY;
        }
    }

    /**
     * Scans the list in order and returns the first matching provider's name; a null list or no
     * match gives null.
     */
    private static String getProviderName(int providerId, List<ProviderInfoDto> providerInfoDtos) {
        if (providerInfoDtos == null) {
            return null;
        }
        for (ProviderInfoDto providerInfoDto : providerInfoDtos) {
            if (providerInfoDto.getProviderId() == providerId) {
                return providerInfoDto.getName();
            }
        }
        return null;
    }
}
