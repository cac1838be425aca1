package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices;

import android.text.TextUtils;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesResultDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.HotelPricesItemDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.ProviderInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.AddressDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.AmenitiesDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.ImageDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.PriceInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.RelatedEntityDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.ReviewsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.TextAssetsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.image.ImageDetailDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.PriceServingDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.RealtimePriceDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.RoomOfferDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice.roomoffer.RoomDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.GuestTypeDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.reviews.ReviewItemDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets.ContentDto;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.ClosedUserGroupsModelConverter;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.ModelConverterBase;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsTransformerUtil;
import net.brasaro.go.sdk.hotelssdk.model.prices.FacilitiesViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelAddress;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelBasicInfo;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImage;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelImageViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;
import net.brasaro.go.sdk.hotelssdk.model.prices.RelatedEntity;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewItemViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.Room;
import net.brasaro.go.sdk.hotelssdk.model.prices.RoomOfferViewModel;

/**
 * Converts the prices service response into the hotel details view model. Every section is built
 * from the first hotel item only.
 */
public class PricesConverterImpl extends ModelConverterBase implements PricesConverter {

    private HotelsServiceConfig hotelsConfig;
    private CommaProvider commaProvider;

    /**
     * hotelsConfig supplies the prices channel appended to booking URLs. commaProvider supplies
     * the address separator.
     */
    public PricesConverterImpl(HotelsServiceConfig hotelsConfig, CommaProvider commaProvider) {
        this.hotelsConfig = hotelsConfig;
        this.commaProvider = commaProvider;
    }

    @Override
    public PricesResult convertToPricesResult(PricesDto pricesDto)
        throws ParseException {

        // first we will declare a new empty Prices Result
        PricesResult pricesResult = new PricesResult();

        // we check the content, if it is valid and containing results then further parsing can proceed
        if (isDtoInvalid(pricesDto)) {
            // otherwise the empty result is returned

            return pricesResult;
        }

        // creating new instance of the view model
        HotelDetailsViewModel hotelDetailsViewModel = new HotelDetailsViewModel();

        // we can now setup the individual view pieces
        hotelDetailsViewModel.setBasicInfo(setupBasicHotelInfo(pricesDto));
        // The guest types (setUpGuestTypes) are carried by the reviews' guest type percentages.
        hotelDetailsViewModel.setRelatedEntities(setUpRelatedEntities(pricesDto));
        hotelDetailsViewModel.setAddress(setupAddressRelatedInfo(pricesDto));
        hotelDetailsViewModel.setFacilities(setupFacilities(pricesDto));
        hotelDetailsViewModel.setImages(setupImages(pricesDto));
        hotelDetailsViewModel.setReviews(setupReviews(pricesDto));
        hotelDetailsViewModel.setPricePolicy(pricesDto.getResult().getPriceIncludes());

        // Must run after setHotelBasicInfo. updateRoomOptions reads the base domain from the view
        // model's basic info to build booking and provider image URLs.
        updateRoomOptions(pricesDto, hotelDetailsViewModel);

        // after all this assembly is done, we can set the view model on the Result class
        pricesResult.setHotelDetails(hotelDetailsViewModel);

        // and the Result is returned
        return pricesResult;
    }

    @Override
    public PricesResult updatePricesResultWithRoomOffers(PricesResult pricesResult,
        PricesDto pricesDto)
        throws ParseException {
        // The existing view model is updated in place. It must already carry basic info from
        // convertToPricesResult, because updateRoomOptions reads its base domain.
        HotelDetailsViewModel model = pricesResult.getHotelDetailsViewModel();
        // we check the content, if it is valid and containing results then further parsing can proceed
        if (isDtoInvalid(pricesDto)) {
            // otherwise the previous version of the hotel details view model can be used
            return pricesResult;
        }
        // Replaces the room offers, max/min prices and multiple-minimum flags. All other sections
        // of the model keep their earlier values.
        updateRoomOptions(pricesDto, model);

        // after all this assembly is done, we can set the view model on the Result class
        pricesResult.setHotelDetails(model);

        return pricesResult;
    }

    /**
     * Method to decide if Dto object is valid or invalid, returns true when the object is invalid
     *
     * @param pricesDto
     * @return true if the Dto object is invalid
     */
    boolean isDtoInvalid(PricesDto pricesDto) {
        // Invalid means the dto is null, its item list is null or empty, or the first item is null. Every
        // setup method below reads only item 0 and relies on these checks having passed.
        if (pricesDto == null) {

            return true; // returns invalid (true when its not valid)
        }

        PricesResultDto pricesResultDto = pricesDto.getResult();

        if (pricesResultDto.getHotelPricesItems() == null || pricesResultDto.getHotelPricesItems().isEmpty()) {

            return true; // returns invalid (true when its not valid)
        }

        if (pricesResultDto.getHotelPricesItems().get(0) == null) {

            return true; // returns invalid (true when its not valid)
        }

        return false; // returns VALID (false when it is valid)

    }

    /**
     * @param pricesDto The object provided from the Dto object
     */
    HotelBasicInfo setupBasicHotelInfo(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult();

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems();

        HotelPricesItemDto hotelItemDto = hotelDtos.get(0); // we always expect this go in 0

        // A missing URL becomes an empty string. The individual id and description stay null when
        // any level of the text assets is missing.
        String url = hotelItemDto.getUrl() != null ? hotelItemDto.getUrl() : "";

        // The star rating arrives as a string and is converted to an Integer here.
        Integer stars = HotelsTransformerUtil.transformStringToInt(hotelItemDto.getStars()); // transforming the star rating

        Long individualId = null;
        String descriptionFullText = null;

        TextAssetsDto textAssets = hotelItemDto.getTextAssetsDto();

        if (textAssets != null) {

            ContentDto contentDto = textAssets.getContentDto();

            if (contentDto != null) {

                individualId = contentDto.getIndividualId();

                if (contentDto.getDescriptionDto() != null) {

                    descriptionFullText = contentDto.getDescriptionDto().getFullText();
                }

            }

        }

        // this is the variable we are returning for the basic information setup for hotel
        HotelBasicInfo basicInfo = new HotelBasicInfo(individualId, hotelItemDto.getName(), null, null, stars, null);
        basicInfo.setDescription(descriptionFullText);
        return basicInfo;
    }

    /**
     * @param pricesDto The object provided from the Dto object.
     * @return The Hashmap with the Traveller Type and its Percentage as Pairs
     */
    Map<String, String> setUpGuestTypes(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelItemDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        ReviewsDto reviewsDto = hotelItemDto.getReviewsDto(); // Reviews information of the desired hotel

        Map<String, String> guestTypesMap = new HashMap<String, String>(); // this is the variable we are returning

        if (reviewsDto == null) {

            return guestTypesMap;
        }

        // Here we check if the review has Guest Types

        List<GuestTypeDto> guestTypes = reviewsDto.getGuestTypeDtos();

        if (guestTypes != null) {

            // Unlike getGuestTypePercentMap, no null filtering is done here. A repeated traveller
            // type overwrites the earlier entry.
            for (GuestTypeDto currentGuestType : guestTypes) {

                guestTypesMap.put(currentGuestType.getTravellerType(), currentGuestType.getPercentage());

            }
        }

        return guestTypesMap;
    }

    /**
     * @param pricesDto The object provided from the Dto object.
     * @return The Hashmap with the Related entites of the hotel, keyed by their id
     */
    Map<String, RelatedEntity> setUpRelatedEntities(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        List<RelatedEntityDto> relatedEntitiesDto = hotelDto.getRelatedEntities(); // Related Entities List of the hotel

        Map<String, RelatedEntity> relatedEntitiesMap = new HashMap<String, RelatedEntity>(); // this is the variable we are returning

        if (relatedEntitiesDto != null) {

            for (RelatedEntityDto currentElement : relatedEntitiesDto) {

                RelatedEntity relatedEntity = new RelatedEntity(currentElement.getName(), currentElement.getClass_());

                // Entities are keyed by id, so a repeated id keeps only the last entity.
                relatedEntitiesMap.put(currentElement.getId(), relatedEntity);

            }
        }

        return relatedEntitiesMap;
    }

    /**
     * @param pricesDto The object provided from the Dto object.
     * @return The Address related information.
     */
    HotelAddress setupAddressRelatedInfo(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        AddressDto addressDto = hotelDto.getAddressDto(); // Gets a reference to the hotel's address DTO

        List<RelatedEntityDto> relatedEntitiesDto = hotelDto.getRelatedEntities(); // Related Entities List of the hotel

        // NULL check up front
        if (addressDto == null) {
            return new HotelAddress();
        }

        // basic information about the district and details is pretty straight forward
        String district = addressDto.getDistrict();

        // city data
        final String cityId = addressDto.getCity();
        String cityName = getRelatedEntity(relatedEntitiesDto, cityId);

        // nation data
        String nationId = addressDto.getNation();
        String nationName = getRelatedEntity(relatedEntitiesDto, nationId);

        String postcode = addressDto.getPostcode();

        String addressText = buildUpAdressText(addressDto.getStreetAddress(), postcode, cityName,
            nationName);

        // setting Latitude and Longtitude if provided
        Float latitude = null;
        Float longitude = null;

        if (addressDto.getLocation() != null) {
            latitude = addressDto.getLocation().getLatitude();
            longitude = addressDto.getLocation().getLongitude();
        }

        // and finally let's construct and return our new address info
        return new HotelAddress(cityId, cityName, nationId, nationName, addressText, district, latitude,
            longitude);
    }

    /**
     * Looks up the name of the related entity with the given id, falling back to the id itself.
     */
    String getRelatedEntity(List<RelatedEntityDto> relatedEntitiesDto, final String cityId) {
        // The id itself is the fallback name, so an address shows the raw id when no related
        // entity carries it. This is used for nations as well as cities.
        String cityName = cityId;

        if (relatedEntitiesDto == null) {
            return cityName;
        }

        Predicate<RelatedEntityDto> cityPredicate = new Predicate<RelatedEntityDto>() {
            @Override
            public boolean apply(RelatedEntityDto input) {
                // Ids are matched ignoring case, and the first match wins. A null id matches
                // nothing and is returned as is.
                return input.getId().equalsIgnoreCase(cityId);
            }
        };

        final Optional<RelatedEntityDto> cityIdRelatedEntry = Iterables.tryFind(relatedEntitiesDto, cityPredicate);
        if (cityIdRelatedEntry.isPresent()) {
            cityName = cityIdRelatedEntry.get().getName();
        }
        return cityName;
    }

    /**
     * The address is assembled with the street address (if present), followed by postcode and city (in this order and not have to be in pairs,
     * hence adding flexibility), followed by nation
     *  @param streetAddress in String
     * @param postcode      in String
     * @param city          in String
     * @param nation        in String
     */
    String buildUpAdressText(String streetAddress, String postcode, String city, String nation) {

        // Each present part is followed by the comma-and-space separator from the CommaProvider.
        // Street, postcode and city are skipped when null or empty. For example, "1 Main St",
        // null, "Paris", "France" gives "1 Main St" + sep + "Paris" + sep + "France".
        StringBuilder addressTextStringBuilder = new StringBuilder();
        if (streetAddress != null && !streetAddress.isEmpty()) {
            addressTextStringBuilder.append(streetAddress).append(commaProvider.getCommaWithSpace());
        }

        if (postcode != null && !postcode.isEmpty()) {
            addressTextStringBuilder.append(postcode).append(commaProvider.getCommaWithSpace());
        }

        if (city != null && !city.isEmpty()) {
            addressTextStringBuilder.append(city).append(commaProvider.getCommaWithSpace());
        }

        // Nation is the only part appended without a following separator, and it is appended
        // whenever it is non-null, even when empty.
        if (nation != null) {
            addressTextStringBuilder.append(nation);
        }

        return addressTextStringBuilder.toString();
    }

    /**
     * @param pricesDto The object provided from the Dto object.
     * @return The Facilites of the hotels (all the features the hotel provides)
     */
    ArrayList<FacilitiesViewModel> setupFacilities(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        AmenitiesDto amenities = hotelDto.getAmenities(); // Amenities information of the desired hotel

        ArrayList<FacilitiesViewModel> groupedFacilitiesList = new ArrayList<FacilitiesViewModel>(); // this is the variable we will return

        if (amenities == null) {
            return groupedFacilitiesList;
        }

        HashMap<String, ArrayList<String>> groupedFacilitesMap = amenities.getAmenities();

        if (groupedFacilitesMap == null) {
            return groupedFacilitiesList;
        }

        Set<String> groupedFacilitesKeyset = hotelDto.getAmenities().getAmenities().keySet();

        if (groupedFacilitesKeyset == null) {
            return groupedFacilitiesList;
        }

        HashMap<String, String> literalFacilitesMap = pricesResult.getLiterals();

        // Without literals there is nothing to show as text, so no groups are returned at all.
        if (literalFacilitesMap == null) {
            return groupedFacilitiesList;
        }

        for (String mapKey : groupedFacilitesKeyset) {

            List<String> simpleAmenities = new ArrayList<String>();

            FacilitiesViewModel currentAmenities = new FacilitiesViewModel();

            currentAmenities.setName(literalFacilitesMap.get(mapKey));

            // Both the group title and each amenity name are looked up in the literals map by key.
            // A key with no literal gives a null title or a null detail entry.
            for (String amenity : groupedFacilitesMap.get(mapKey)) {

                simpleAmenities.add(literalFacilitesMap.get(amenity));

            }

            currentAmenities.setFacilities(simpleAmenities);

            groupedFacilitiesList.add(currentAmenities);
        }

        if (groupedFacilitiesList.size() > 0) {
            // Groups are ordered by the FacilitiesViewModel compare method, using the first
            // element as the comparator. The sort is skipped for an empty list.
            Collections.sort(groupedFacilitiesList, groupedFacilitiesList.get(
                0)); // As the object internaly implements Comparator, we could re-use to sort on itself
        }
        return groupedFacilitiesList;
    }

    /**
     * @param pricesDto The object provided from the Dto object.
     * @return The images of the hotel, sorted by their order
     */
    ArrayList<HotelImageViewModel> setupImages(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        ArrayList<HotelImageViewModel> hotelImagesList = new ArrayList<HotelImageViewModel>(); // this is the variable we will return

        ArrayList<ImageDto> imageDtosList = hotelDto.getImageDtos(); // Images information of the desired hotel

        if (imageDtosList == null) { // if there are no images then the list stays empty
            return hotelImagesList;
        }


        String imageDomain = pricesResult.getHotelImageDomain();

        if (imageDomain == null) {
            return hotelImagesList;
        }

        final String imageBaseURL = "https://" + imageDomain;

        for (ImageDto currentImage : imageDtosList) {

            // Each image size variant is set only when present, so any of them may be null on the
            // view model.
            HotelImageViewModel mHotelImage = new HotelImageViewModel();

            mHotelImage.setPosition(currentImage.getOrder());

            // configuring the "original image"
            ImageDetailDto originalImage = currentImage.getOriginalImage();
            if (originalImage != null) {
                String originalImageURL = createImageUrl(imageBaseURL, originalImage.getUrl());
                HotelImage mOriginalImages = new HotelImage(originalImageURL, originalImage.getWidth(),
                    originalImage.getHeight());
                mHotelImage.setLarge(mOriginalImages);
            }

            // configuring the "normal image"
            ImageDetailDto normalImage = currentImage.getNormalImage();
            if (normalImage != null) {
                String normalImageURL = createImageUrl(imageBaseURL, normalImage.getUrl());
                HotelImage mNormalImages = new HotelImage(normalImageURL, normalImage.getWidth(),
                    normalImage.getHeight());
                mHotelImage.setNormal(mNormalImages);
            }

            // configuring the "thumbnail image"
            ImageDetailDto thumbnalImage = currentImage.getThumbnalImage();
            if (thumbnalImage != null) {
                String thumbnalImageURL = createImageUrl(imageBaseURL, thumbnalImage.getUrl());
                HotelImage mThumbnalImages = new HotelImage(thumbnalImageURL, thumbnalImage.getWidth(),
                    thumbnalImage.getHeight());
                mHotelImage.setThumbnail(mThumbnalImages);
            }

            // configuring the "full size image"
            ImageDetailDto fullSizeImage = currentImage.getFullSizeImage();
            if (fullSizeImage != null) {
                String fullSizeImageURL = createImageUrl(imageBaseURL, fullSizeImage.getUrl());
                HotelImage mfullsizeImages = new HotelImage(fullSizeImageURL, fullSizeImage.getWidth(),
                    fullSizeImage.getHeight());
                mHotelImage.setLarge(mfullsizeImages);
            }

            // configuring the "non uniform image"
            ImageDetailDto currentImageNonUniform = currentImage.getNonUniformNormalImage();
            if (currentImageNonUniform != null) {
                String fullSizeImageURL = createImageUrl(imageBaseURL, currentImageNonUniform.getUrl());
                HotelImage mNonUniformNormalImages = new HotelImage(fullSizeImageURL, currentImageNonUniform.getWidth(),
                    currentImageNonUniform.getHeight());
                mHotelImage.setMedium(mNonUniformNormalImages);
            }

            hotelImagesList.add(mHotelImage);
        }

        // sorting every element in the list based on the order of the photos
        Collections.sort(hotelImagesList, new Comparator<HotelImageViewModel>() {
            // Ascending by order, with null entries first. Equal orders compare as 0 and keep
            // their relative order, because the list sort is stable.
            public int compare(HotelImageViewModel lhs, HotelImageViewModel rhs) {
                if (lhs == null && rhs == null) {
                    return 0;
                }

                if (lhs == null) {
                    return -1;
                }

                if (rhs == null) {
                    return 1;
                }

                if (lhs.getPosition() > rhs.getPosition()) {
                    return 1;
                }

                if (lhs.getPosition() == rhs.getPosition()) {
                    return 0;
                }

                return -1;
            }
        });

        return hotelImagesList;
    }

    private String createImageUrl(String imageBaseURL, String url) {
        return new StringBuilder(imageBaseURL).append(url).toString();
    }


    /**
     * @param pricesDto The object provided from the Dto object.
     * @return the view model's reviews section
     */
    ReviewsViewModel setupReviews(PricesDto pricesDto) {

        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto

        List<HotelPricesItemDto> hotelDtos = pricesResult.getHotelPricesItems(); // List of Hotel Information

        HotelPricesItemDto hotelDto = hotelDtos.get(0); // In this case we will take the first element of the hotel to create the View Model

        final ReviewsViewModel reviewsViewModel = new ReviewsViewModel();

        float customerRating = getCustomerRating(hotelDto.getCustomerRating());

        reviewsViewModel.setCustomerRatingDesc(hotelDto.getCustomerRatingDesc());

        reviewsViewModel.setCustomerRating(customerRating);

        // Rating and rating description are set even without reviews. Count, guest types and
        // review items keep their defaults when reviews are absent.
        ReviewsDto reviewsDto = hotelDto.getReviewsDto();
        if (reviewsDto == null) {
            return reviewsViewModel;
        }

        reviewsViewModel.setReviewCount(reviewsDto.getCount());

        reviewsViewModel.setGuestTypePercentages(getGuestTypePercentMap(reviewsDto));

        List<ReviewItemViewModel> reviewItems = getSortedReviewItemViewModels(reviewsViewModel, reviewsDto);

        reviewsViewModel.setReviewItems(reviewItems);

        return reviewsViewModel;
    }

    private float getCustomerRating(String customerRating) {
        if (customerRating == null) {
            return 0f;
        }

        float customerRatingFloat;
        try {
            customerRatingFloat = Float.parseFloat(customerRating);
        } catch (NumberFormatException ne) {
            return 0f;
        }

        // The source rating is doubled onto a 10 point scale, so "4.5" becomes 9.0. A null or
        // unparseable rating gives 0.
        customerRatingFloat *= 2; // The rating will be converted to 10 point precision

        return customerRatingFloat;
    }

    /**
     * A null or non-integer count gives 0 rather than failing the whole conversion.
     */
    private int getReviewCount(String countString) {
        if (countString == null) {
            return 0;
        }

        int count;
        try {
            count = Integer.parseInt(countString);
        } catch (NumberFormatException e) {
            return 0;
        }

        return count;
    }

    private Map<String, String> getGuestTypePercentMap(ReviewsDto reviewsDto) {

        Map<String, String> guestTypeMap = new HashMap<String, String>();

        List<GuestTypeDto> guestTypeList = reviewsDto.getGuestTypeDtos();
        if (guestTypeList == null) {
            return guestTypeMap;
        }

        String travellerType;
        String percentage;
        for (GuestTypeDto guestTypeDto : guestTypeList) {
            travellerType = guestTypeDto.getTravellerType();
            percentage = guestTypeDto.getPercentage();

            // Entries with a null traveller type or percentage are skipped. A repeated traveller
            // type keeps the last percentage.
            if (travellerType != null && percentage != null) {
                guestTypeMap.put(guestTypeDto.getTravellerType(), guestTypeDto.getPercentage());
            }
        }

        return guestTypeMap;
    }


    private List<ReviewItemViewModel> getSortedReviewItemViewModels(ReviewsViewModel reviewsViewModel,
        ReviewsDto reviewsDto) {

        // The view model's own list is filled in place, and the same list is returned and set back
        // on it.
        List<ReviewItemViewModel> reviewItems = reviewsViewModel.getReviewItems();

        List<ReviewItemDto> reviewItemsDtos = reviewsDto.getReviewItemDtos();
        if (reviewItemsDtos == null) {
            return reviewItems;
        }

        for (ReviewItemDto currentReviewItemDto : reviewItemsDtos) {
            ReviewItemViewModel reviewItemViewModel = new ReviewItemViewModel();
            reviewItemViewModel.setCategory(currentReviewItemDto.getCategory());
            reviewItemViewModel.setScore((float) currentReviewItemDto.getScore());
            reviewItemViewModel.setSnippets(currentReviewItemDto.getReviewEntries());

            reviewItems.add(reviewItemViewModel);
        }

        if (reviewItems.size() > 0) {
            // The first item serves as the comparator, so the sort order is whatever
            // ReviewItemViewModel's compare defines.
            Collections.sort(reviewItems, reviewItems.get(
                0)); // As the object internaly implements Comparator, we could re-use to sort on itself
        }

        return reviewItems;
    }

    private static Comparator totalPriceComparatorSimple = new Comparator<PriceServingDto>() {
        public int compare(PriceServingDto lhs, PriceServingDto rhs) {
            if (lhs == null && rhs == null) {
                return 0;
            }

            if (lhs == null) {
                return -1;
            }

            if (rhs == null) {
                return 1;
            }

            // Sorts by total price from highest to lowest: a lower lhs price returns 1, so index 0
            // holds the highest and the last index the lowest. Null items sort ahead of non-null
            // ones.
            if (lhs.getRealtimePriceDto().getPrice() < rhs.getRealtimePriceDto().getPrice()) {
                return 1;
            }

            if (lhs.getRealtimePriceDto().getPrice() == rhs.getRealtimePriceDto().getPrice()) {
                return 0;
            }

            return -1;
        }
    };

    private static Comparator pricePerRoomPerNightComparatorSimple = new Comparator<PriceServingDto>() {
        public int compare(PriceServingDto lhs, PriceServingDto rhs) {
            if (lhs == null && rhs == null) {
                return 0;
            }

            if (lhs == null) {
                return -1;
            }

            if (rhs == null) {
                return 1;
            }

            // Same descending order as the total comparator, but keyed on price per room per
            // night, so getMaxPrice reads index 0 and getMinPrice reads the last index.
            if (lhs.getRealtimePriceDto().getPricePerRoomNight() < rhs.getRealtimePriceDto().getPricePerRoomNight()) {
                return 1;
            }

            if (lhs.getRealtimePriceDto().getPricePerRoomNight() == rhs.getRealtimePriceDto().getPricePerRoomNight()) {
                return 0;
            }

            return -1;
        }
    };

    void updateRoomOptions(PricesDto pricesDto, HotelDetailsViewModel hotelDetailsViewModel) {
        PricesResultDto pricesResult = pricesDto.getResult(); // PriceResultDto
        PriceInfoDto priceInfoDto =
            pricesResult.getHotelPricesItems().get(0).getPriceInfoDto(); // Price information of the desired hotel

        if (priceInfoDto == null) {
            return;
        }

        List<PriceServingDto> priceServingList = priceInfoDto.getPriceServingDtos(); // List of Price Serving information

        if (priceServingList == null) {
            return;
        }

        // Offers are cleared before refilling, so repeated updates replace the list rather than
        // append to it. Nothing is cleared when the price info or its serving list is null.
        hotelDetailsViewModel.getRoomOfferViewModels().clear(); // we have a new list, so we'll clear the old one

        // Index 0 of the max, min and multiple-minimum arrays is always the total price, and index
        // 1 is the per room per night price.
        hotelDetailsViewModel.getMaxPrice()[0] = getTotalMaxPrice(priceServingList); // first Max price is the total
        hotelDetailsViewModel.getMaxPrice()[1] = getPerRoomPerNightMaxPrice(priceServingList); // second Max price is PerRoomPerNight

        // we calculate the minimums and check if there are multiple instances of the minimums
        Pair<Float, Boolean> minTotalPriceData = getTotalMinPrice(priceServingList);
        Pair<Float, Boolean> minPerRoomPerNightPriceData = getPerRoomPerNightMinPrice(priceServingList);

        // and we set the minimum totals, total and per room per night
        hotelDetailsViewModel.getMinPrice()[0] = minTotalPriceData.first;
        hotelDetailsViewModel.getMinPrice()[1] = minPerRoomPerNightPriceData.first;

        // and we set the flags for multiple instances accordingly
        hotelDetailsViewModel.getFlags()[0] = minTotalPriceData.second;
        hotelDetailsViewModel.getFlags()[1] = minPerRoomPerNightPriceData.second;

        for (PriceServingDto item : priceServingList) {

            RoomOfferViewModel roomOfferQuote = new RoomOfferViewModel();

            RealtimePriceDto realtimePriceDto = item.getRealtimePriceDto();

            if (realtimePriceDto != null) {
                roomOfferQuote.setOfficial(realtimePriceDto.isOfficial());
            }
            if (item.getMasterBookingUrl() != null) {
                if (!TextUtils.isEmpty(item.getMasterBookingUrl())) {
                    String url = createFinalMasterBookingUrl(pricesResult.getBaseDomain(),
                        item.getMasterBookingUrl());
                    roomOfferQuote.setMasterBookingUrl(url);
                } else {
                    roomOfferQuote.setMasterBookingUrl(item.getMasterBookingUrl());
                }
            }

            if (realtimePriceDto != null && realtimePriceDto.getRoomOfferDtos().length > 0) {

                // The room offer shown is the one whose index is the first id in the cheapest
                // entry. When there is no cheapest entry or it has no room ids, the first offer
                // (index 0) is used.
                int i = 0;
                if (realtimePriceDto.getCheapestDto() != null
                    && realtimePriceDto.getCheapestDto().getRoomIds() != null
                    && realtimePriceDto.getCheapestDto().getRoomIds().length > 0) {
                    // The room id is used directly as an array index into getRoomOfferDtos, so it
                    // must be a position in that array.
                    i = (int) realtimePriceDto.getCheapestDto().getRoomIds()[0];
                }

                RoomOfferDto currentRoomOffer = realtimePriceDto.getRoomOfferDtos()[i];
                if (currentRoomOffer.getPolicyDto() != null) {
                    if (currentRoomOffer.getPolicyDto().getCancellation() != null) {
                        roomOfferQuote.setCancellation(currentRoomOffer.getPolicyDto().getCancellation());
                    }

                    if (currentRoomOffer.getPolicyDto().getCancellationPolicy() != null) {
                        roomOfferQuote.setCancellationDescription(currentRoomOffer.getPolicyDto().getCancellationPolicy());
                    }
                }
                if (currentRoomOffer.getAvailableRoomsLeft() != null) {
                    roomOfferQuote.setAvailableRoomsLeft(currentRoomOffer.getAvailableRoomsLeft());
                }
                if (currentRoomOffer.getMealPlan() != null) {
                    roomOfferQuote.setMealPlan(currentRoomOffer.getMealPlan());
                }

                roomOfferQuote.setRooms(getRoomsFromRoomDtos(currentRoomOffer));
            }

            // Provider details (logo flag, image URL, display name) are looked up only when the
            // result carries provider infos. An offer with no matching provider keeps its
            // defaults.
            if (pricesResult.getProviderInfos() != null && pricesResult.getProviderInfos().length > 0) {
                ProviderInfoDto providerInfoDto = findProviderById(item.getProviderName(),
                    pricesResult.getProviderInfos());
                if (providerInfoDto != null) {
                    roomOfferQuote.setHasLogo(providerInfoDto.isHasLogo());
                    roomOfferQuote.setProviderImageUrl(getProviderImageUrl(pricesResult.getBaseDomain(),
                        providerInfoDto));
                    roomOfferQuote.setName(providerInfoDto.getName());
                }
            }

            if (realtimePriceDto != null) {
                roomOfferQuote.setPrice(realtimePriceDto.getPrice());
                roomOfferQuote.setPricePerRoomNight(realtimePriceDto.getPricePerRoomNight());
                roomOfferQuote.setPriceCurrency(realtimePriceDto.getCurrency());
            }

            roomOfferQuote.setProviderId(item.getProviderName());

            // Closed user groups are converted for every offer, using the same realtime price as
            // the price fields above; an offer without one gets none.
            ClosedUserGroupsModelConverter closedUserGroupsModelConverter = new ClosedUserGroupsModelConverter();
            roomOfferQuote.setClosedUserGroups(closedUserGroupsModelConverter.getConvertedClosedUserGroups(
                realtimePriceDto != null ? realtimePriceDto.getClosed_user_groups() : null));

            hotelDetailsViewModel.getRoomOfferViewModels().add(roomOfferQuote);
        }
    }

    /**
     * Builds one Room per room dto, in the same order. The result array has the same length as the
     * dto array.
     */
    private Room[] getRoomsFromRoomDtos(RoomOfferDto currentRoomOffer) {
        RoomDto[] roomDtos = currentRoomOffer.getRoomDtos();

        Room[] rooms = new Room[roomDtos.length];
        for (int i = 0; i < roomDtos.length; i++) {
            rooms[i] = new Room(i, roomDtos[i].getName(), roomDtos[i].getAdults() + roomDtos[i].getChildren(), null);
        }
        return rooms;
    }

    private float getTotalMaxPrice(List<PriceServingDto> priceServingList) {
        return getMaxPrice(priceServingList, true);
    }

    private float getPerRoomPerNightMaxPrice(List<PriceServingDto> priceServingList) {
        return getMaxPrice(priceServingList, false);
    }

    private float getMaxPrice(List<PriceServingDto> priceServingList, boolean isTotalPrice) {

        // Sorts a copy so the caller's list keeps its server order. The room offer loop in
        // updateRoomOptions builds its view models in that order. Entries without a realtime
        // price have no price to compare, so the copy leaves them out.
        List<PriceServingDto> sortedPriceServingList = new ArrayList<>(priceServingList);
        Iterables.removeIf(sortedPriceServingList, item -> item.getRealtimePriceDto() == null);

        // An empty serving list, or one with no realtime price, gives a max of 0.
        if (sortedPriceServingList.isEmpty()) {
            return 0;
        }

        Collections.sort(sortedPriceServingList,
            isTotalPrice ? totalPriceComparatorSimple : pricePerRoomPerNightComparatorSimple);

        return isTotalPrice ? sortedPriceServingList.get(0).getRealtimePriceDto().getPrice() :
            sortedPriceServingList.get(0).getRealtimePriceDto().getPricePerRoomNight();
    }

    /**
     * Returns the minimum price pair - first is the min price and second is a boolean indicating if there are multiple min instances.
     */
    private Pair<Float, Boolean> getTotalMinPrice(List<PriceServingDto> priceServingList) {
        return getMinPrice(priceServingList, true);
    }

    /**
     * Returns the minimum price pair - first is the min price and second is a boolean indicating if there are multiple min instances.
     */
    private Pair<Float, Boolean> getPerRoomPerNightMinPrice(List<PriceServingDto> priceServingList) {
        return getMinPrice(priceServingList, false);
    }

    /**
     * Returns a pair of minimum price and a boolean - first is the min price and second is a boolean indicating if there are multiple min
     * instances.
     */
    private Pair<Float, Boolean> getMinPrice(List<PriceServingDto> priceServingList, boolean isTotalPrice) {

        // A copy again, so sorting here never reorders the list that the room offer views are
        // built from; it too leaves out entries without a realtime price.
        List<PriceServingDto> sortedPriceServingList = new ArrayList<>(priceServingList);
        Iterables.removeIf(sortedPriceServingList, item -> item.getRealtimePriceDto() == null);

        // An empty serving list, or one with no realtime price, gives a min of 0 with the
        // multiple-minimum flag cleared.
        if (sortedPriceServingList.isEmpty()) {
            return new Pair<>(0F, false);
        }

        Collections.sort(sortedPriceServingList,
            isTotalPrice ? totalPriceComparatorSimple : pricePerRoomPerNightComparatorSimple);

        // With the descending comparators the lowest price sits at the end of the sorted copy. The
        // runner-up at size - 2 is only compared when there are at least two entries.
        float minPrice = isTotalPrice ?
            sortedPriceServingList.get(sortedPriceServingList.size() - 1).getRealtimePriceDto().getPrice() :
            sortedPriceServingList.get(sortedPriceServingList.size() - 1).getRealtimePriceDto().getPricePerRoomNight();

        boolean hasMultipleMinPrices = false;
        if (sortedPriceServingList.size() > 1) {
            float secondMinPrice = isTotalPrice ?
                sortedPriceServingList.get(sortedPriceServingList.size() - 2).getRealtimePriceDto().getPrice() :
                sortedPriceServingList.get(sortedPriceServingList.size() - 2)
                    .getRealtimePriceDto()
                    .getPricePerRoomNight();
            // Two minimums count as the same when they round to the same whole number. For
            // example, 99.6 and 100.4 both round to 100, so the flag is set. 99.4 and 99.6 round
            // to 99 and 100, so it is not.
            if (Math.round(minPrice) == Math.round(secondMinPrice)) {
                hasMultipleMinPrices = true;
            }
        }

        return new Pair<>(minPrice, hasMultipleMinPrices);
    }

    private String createFinalMasterBookingUrl(String baseDomain, String masterBookingUrl) {
        // The channel from the service config is always appended last, after the booking path.
        return "https://" + baseDomain + masterBookingUrl + hotelsConfig.getAppParameters();
    }

    /**
     * The provider name field holds a numeric id and is matched against each provider id by value.
     * The first match wins, and null is returned when none match.
     */
    private ProviderInfoDto findProviderById(Long providerId, ProviderInfoDto[] providerInfos) {
        for (ProviderInfoDto info : providerInfos) {
            if (info.getProviderId() == providerId.longValue()) {
                return info;
            }
        }
        return null;
    }

    private String getProviderImageUrl(String baseDomain, ProviderInfoDto providerInfoDto) {
        // A null or empty base domain falls back to the fixed domain, so the logo URL is always
        // absolute.
        if (baseDomain == null || baseDomain.equals("")) {
            baseDomain = "www.travel-search.example";
        }

        String providerImageUrl = providerInfoDto.getImage();
        // A null or empty image path yields a null URL rather than a URL that ends at the domain.
        if (providerInfoDto.getImage() != null && !providerImageUrl.isEmpty()) {
            providerImageUrl = "https://" + baseDomain + providerImageUrl;
        } else {
            providerImageUrl = null;
        }
        return providerImageUrl;
    }
}
