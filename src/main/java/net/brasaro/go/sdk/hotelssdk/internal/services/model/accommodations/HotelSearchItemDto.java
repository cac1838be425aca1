/*
 * Jackson target for one hotel in search results. Most fields bind straight from JSON keys of the
 * same name. images has no field binding: Jackson calls setAllImages for the all_images key, and
 * that method turns each entry into an ImageDto. Absent keys leave objects null and numbers zero,
 * so getImages returns null when all_images is missing.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelSearchItemDto {

    @JsonProperty
    private String name;
    @JsonProperty
    private int[] amenity_filter;
    @JsonProperty
    private double stars;
    @JsonProperty
    private double relevance;
    @JsonProperty
    private long id;
    @JsonProperty
    private String chain_id;
    @JsonProperty
    private double customer_rating;
    @JsonProperty
    private String customer_rating_desc;
    @JsonProperty
    private float[] coord;
    /**
     * Filled only by setAllImages; getImages returns this list itself.
     */
    private List<ImageDto> images;
    @JsonProperty
    private List<PriceDto> price_infos;
    @JsonProperty
    private String tag;
    @JsonProperty
    private PriceDto price_info_official;

    public String getName() {
        return name;
    }

    public int[] getAmenity_filter() {
        return amenity_filter;
    }

    public double getStars() {
        return stars;
    }

    public double getRelevance() {
        return relevance;
    }

    public long getId() {
        return id;
    }

    public double getCustomer_rating() {
        return customer_rating;
    }

    public String getCustomer_rating_desc() {
        return customer_rating_desc;
    }

    public float[] getCoord() {
        return coord;
    }

    public List<ImageDto> getImages() {
        return images;
    }

    public List<PriceDto> getPrice_infos() {
        return price_infos;
    }

    public String getTag() {
        return tag;
    }

    public PriceDto getPrice_info_official() {
        return price_info_official;
    }

    public String getChainId() {
        return chain_id;
    }

    /**
     * Iterates the object's fields in JSON order. Each key is passed on as the URL prefix, and its
     * value supplies the sizes and the order. The value must be an object, or the cast throws
     * ClassCastException. For example, {"h/1/": {"order": 2, "mc.jpg": [640, 480]}} yields one
     * ImageDto with order 2 and a normal image "h/1/mc.jpg" at 640 by 480. Each call replaces the
     * whole list.
     */
    @JsonProperty("all_images")
    public void setAllImages(JsonNode node) {

        images = new ArrayList<>();
        final Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            ImageDto tempImage = new ImageDto();
            Map.Entry<String, JsonNode> entry = fields.next();
            tempImage.addImages(entry.getKey(), (ObjectNode) entry.getValue());
            images.add(tempImage);
        }
    }

    @Override
    public String toString() {
        return "HotelSearchItemDto{" +
                "name=" + name +
                ", " + "price_infos='" + price_infos + "'" +
                '}';
    }
}
