/*
 * Maps one hotel entry of a prices result from JSON and ignores keys it does not declare. Most
 * keys bind straight to fields or nested DTOs. The "all_images" object instead goes through
 * setAllImages, which walks its entries and builds one ImageDto per entry, so the image list is
 * derived rather than copied. Ratings and stars are kept as the raw strings the response carries.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.AddressDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.AmenitiesDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.ImageDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.PriceInfoDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.RelatedEntityDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.ReviewsDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.TextAssetsDto;

/**
 * Dto class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelPricesItemDto {

    /**
     * Jackson gives the annotated setter precedence over the field for deserialisation, so this
     * list is built by setAllImages rather than bound directly.
     */
    @JsonProperty("all_images")
    private ArrayList<ImageDto> imageDtos;

    @JsonProperty("reviews")
    private ReviewsDto reviewsDto;

    @JsonProperty("price_info")
    private PriceInfoDto priceInfoDto;

    @JsonProperty("text_assets")
    private TextAssetsDto textAssetsDto;

    /**
     * Bound directly as a list; an absent key leaves it null rather than empty.
     */
    @JsonProperty("related_entities")
    private List<RelatedEntityDto> relatedEntities;

    @JsonProperty("amenities")
    private AmenitiesDto amenities;

    @JsonProperty("address")
    private AddressDto address;

    @JsonProperty("url")
    private String url;

    /**
     * A string, so the value is passed on as received and not parsed into a number.
     */
    @JsonProperty("stars")
    private String stars;

    @JsonProperty("name")
    private String name;

    @JsonProperty("customer_rating_desc")
    private String customerRatingDesc;

    @JsonProperty("customer_rating")
    private String customerRating;

    /* Custom deserialisation method for the "all_images" JSON tag.
     * Each field key is the base URL of an image and its value is the object
     * holding the available image variants, which is turned into an ImageDto.
     */
    @JsonProperty("all_images")
    public void setAllImages(JsonNode images) {
        // A new list is created on every call, so a second "all_images" value replaces the earlier
        // images instead of appending, and an empty object yields an empty list.
        imageDtos = new ArrayList<>();
        // fields() walks the object's entries in the order they were parsed, so list order follows
        // the JSON and not each image's order value; for a node that is not an object it yields
        // nothing.
        for (Iterator<Map.Entry<String, JsonNode>> it = images.fields(); it.hasNext(); ) {
            ImageDto imageDtoInstancel = new ImageDto();
            Map.Entry<String, JsonNode> aImage = it.next();
            // The key is passed as the base URL that the variant suffixes are appended to; the
            // cast throws ClassCastException if an entry's value is not a JSON object.
            imageDtoInstancel.addImages(aImage.getKey(), (ObjectNode) aImage.getValue());
            imageDtos.add(imageDtoInstancel);
        }
    }

    public ReviewsDto getReviewsDto() {
        return reviewsDto;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ImageDto> getImageDtos() {
        return imageDtos;
    }

    public String getCustomerRatingDesc() {
        return customerRatingDesc;
    }

    public TextAssetsDto getTextAssetsDto() {
        return textAssetsDto;
    }

    public List<RelatedEntityDto> getRelatedEntities() {
        return relatedEntities;
    }

    public String getUrl() {
        return url;
    }

    public AmenitiesDto getAmenities() {
        return amenities;
    }

    public String getStars() {
        return stars;
    }

    public AddressDto getAddressDto() {
        return address;
    }

    public PriceInfoDto getPriceInfoDto() {
        return priceInfoDto;
    }

    public String getCustomerRating() {
        return customerRating;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setReviewsDto(final ReviewsDto reviewsDto) {
        this.reviewsDto = reviewsDto;
    }

    /**
     * Assigns the list as given, bypassing the per-entry parsing that setAllImages does.
     */
    public void setImageDtos(final ArrayList<ImageDto> imageDtos) {
        this.imageDtos = imageDtos;
    }

    public void setCustomerRatingDesc(final String customerRatingDesc) {
        this.customerRatingDesc = customerRatingDesc;
    }

    public void setTextAssetsDto(final TextAssetsDto textAssetsDto) {
        this.textAssetsDto = textAssetsDto;
    }

    public void setRelatedEntities(final List<RelatedEntityDto> relatedEntities) {
        this.relatedEntities = relatedEntities;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setAmenities(final AmenitiesDto amenities) {
        this.amenities = amenities;
    }

    public void setStars(final String stars) {
        this.stars = stars;
    }

    public void setAddress(final AddressDto address) {
        this.address = address;
    }

    public void setPriceInfoDto(final PriceInfoDto priceInfoDto) {
        this.priceInfoDto = priceInfoDto;
    }

    public void setCustomerRating(final String customerRating) {
        this.customerRating = customerRating;
    }

    @Override
    public String toString() {
        // Prints every field; nested DTOs appear through their own toString, so each image shows
        // only its normal image.
        return "HotelPricesItemDto{" +
                "reviews=" + reviewsDto +
                ", name='" + name + '\'' +
                ", images=" + imageDtos +
                ", customerRatingDesc='" + customerRatingDesc + '\'' +
                ", textAssets=" + textAssetsDto +
                ", relatedEntities=" + relatedEntities +
                ", url='" + url + '\'' +
                ", amenities=" + amenities +
                ", stars='" + stars + '\'' +
                ", address=" + address +
                ", priceInfo=" + priceInfoDto +
                ", customerRating='" + customerRating + '\'' +
                '}';
    }
}
