/*
 * Picks, for one hotel image, the best available variant in each of five roles (normal,
 * non-uniform normal, thumbnail, full size, original). The source is a JSON object that maps
 * file-suffix keys to [width, height] arrays. addImages does all the work: for each role it tests
 * keys in a fixed priority order and takes the first one present. It stores the image prefix plus
 * that key as the URL, along with the key's two dimensions. Roles whose keys are all absent stay
 * null, and the getters hand back the chosen details.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.image.ImageDetailDto;

/**
 * Built by hand from HotelSearchItemDto.setAllImages rather than by Jackson binding, so it carries
 * no JSON annotations.
 */
public class ImageDto {

    /**
     * Each suffix is both a key looked up in the image object and the tail appended to the prefix
     * to form the URL.
     */
    private static final String FULL_SIZE_TAG = "mf.jpg";
    private static final String ANDROID_FULL_SIZE_TAG = "mfa.jpg";
    private static final String ANDROID_HIGHQUALITY_FULL_SIZE_TAG = "rmfa.jpg";
    private static final String HIGHQUALITY_FULL_SIZE_TAG = "rmf.jpg";

    private static final String ORIGINAL_OLD_TAG = "mo.jpg";
    private static final String ORIGINAL_TAG = "morig.jpg";

    private static final String NORMAL_OLD_TAG = "gm.jpg";
    private static final String NORMAL_TAG = "mc.jpg";
    private static final String ANDROID_NORMAL_TAG = "mca.jpg";

    private static final String THUMBNAIL_OLD_TAG = "t.jpg";
    private static final String THUMBNAIL_TAG = "mt.jpg";

    private static final String HIGHQUALITY_NORMAL_TAG = "rmc.jpg";
    private static final String ANDROID_HIGHQUALITY_NORMAL_TAG = "rmca.jpg";

    private static final String ANDROID_THUMBNAIL_TAG = "mt.jpg";
    private static final String HIGHQUALITY_THUMBNAIL_TAG = "rmt.jpg";
    private static final String ANDROID_HIGHQUALITY_THUMBNAIL_TAG = "rmt.jpg";
    /**
     * Key of the integer stored in order.
     */
    private static final String ORDER_TAG = "order";

    private ImageDetailDto originalImage;
    private ImageDetailDto normalImage;
    private ImageDetailDto normalImageNonUniform;
    private ImageDetailDto fullSize;
    private ImageDetailDto thumbnalImage;
    /**
     * Package-private; set by addImages from the JSON or by setOrder.
     */
    int order;

    /**
     * Every chosen size entry must be an array of at least two numbers: ArrayNode.get returns null
     * past the end, and intValue on that null throws NullPointerException. Calling this again on
     * the same instance overwrites only the roles that the new node matches.
     */
    public void addImages(String imagePrefix, ObjectNode node) {

        // Read first: get returns null for a missing "order" key, so intValue throws before any
        // role is filled.
        order = node.get(ORDER_TAG).intValue();

        // Normal-image priority is rmca.jpg, rmc.jpg, mca.jpg, mc.jpg, then gm.jpg. Example: with
        // only "mca.jpg":[320,240] and "mc.jpg":[640,480], this chain picks mca.jpg at 320 by 240,
        // while the next chain picks mc.jpg at 640 by 480.
        if (node.has(ANDROID_HIGHQUALITY_NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_HIGHQUALITY_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            // The URL is plain concatenation, so the prefix must already end with the separator
            // the server expects; prefix "h/1/" gives "h/1/rmca.jpg".
            normalImage.setUrl(imagePrefix + ANDROID_HIGHQUALITY_NORMAL_TAG);
            // Index 0 is passed to setDimension as the first argument and index 1 as the second;
            // any further elements are ignored.
            normalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(HIGHQUALITY_NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(HIGHQUALITY_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(imagePrefix + HIGHQUALITY_NORMAL_TAG);
            normalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(ANDROID_NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(imagePrefix + ANDROID_NORMAL_TAG);
            normalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(imagePrefix + NORMAL_TAG);
            normalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(NORMAL_OLD_TAG)) {
            final ArrayNode dimensions = node.withArray(NORMAL_OLD_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(imagePrefix + NORMAL_OLD_TAG);
            normalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());
        }

        // The non-uniform slot tries only rmc.jpg, mc.jpg and gm.jpg, never the mca variants, so
        // it can differ from normalImage as in the example above.
        if (node.has(HIGHQUALITY_NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(HIGHQUALITY_NORMAL_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(imagePrefix + HIGHQUALITY_NORMAL_TAG);
            normalImageNonUniform.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(NORMAL_TAG)) {
            final ArrayNode dimensions = node.withArray(NORMAL_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(imagePrefix + NORMAL_TAG);
            normalImageNonUniform.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(NORMAL_OLD_TAG)) {
            final ArrayNode dimensions = node.withArray(NORMAL_OLD_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(imagePrefix + NORMAL_OLD_TAG);
            normalImageNonUniform.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());
        }

        // The thumbnail chain is tested top to bottom; the first key present wins, and if none
        // exists the thumbnail stays null.
        if (node.has(ANDROID_HIGHQUALITY_THUMBNAIL_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(imagePrefix + ANDROID_HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(HIGHQUALITY_THUMBNAIL_TAG)) {
            final ArrayNode dimensions = node.withArray(HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(imagePrefix + HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(ANDROID_THUMBNAIL_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(imagePrefix + ANDROID_THUMBNAIL_TAG);
            thumbnalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(THUMBNAIL_TAG)) {
            final ArrayNode dimensions = node.withArray(THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(imagePrefix + THUMBNAIL_TAG);
            thumbnalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(THUMBNAIL_OLD_TAG)) {
            final ArrayNode dimensions = node.withArray(THUMBNAIL_OLD_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(imagePrefix + THUMBNAIL_OLD_TAG);
            thumbnalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());
        }

        // Full-size priority is rmfa.jpg, rmf.jpg, mfa.jpg, then mf.jpg.
        if (node.has(ANDROID_HIGHQUALITY_FULL_SIZE_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_HIGHQUALITY_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(imagePrefix + ANDROID_HIGHQUALITY_FULL_SIZE_TAG);
            fullSize.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(HIGHQUALITY_FULL_SIZE_TAG)) {
            final ArrayNode dimensions = node.withArray(HIGHQUALITY_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(imagePrefix + HIGHQUALITY_FULL_SIZE_TAG);
            fullSize.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(ANDROID_FULL_SIZE_TAG)) {
            final ArrayNode dimensions = node.withArray(ANDROID_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(imagePrefix + ANDROID_FULL_SIZE_TAG);
            fullSize.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(FULL_SIZE_TAG)) {
            final ArrayNode dimensions = node.withArray(FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(imagePrefix + FULL_SIZE_TAG);
            fullSize.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());
        }

        // The original image prefers morig.jpg over mo.jpg.
        if (node.has(ORIGINAL_TAG)) {
            final ArrayNode dimensions = node.withArray(ORIGINAL_TAG);
            originalImage = new ImageDetailDto();
            originalImage.setUrl(imagePrefix + ORIGINAL_TAG);
            originalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());

        } else if (node.has(ORIGINAL_OLD_TAG)) {
            final ArrayNode dimensions = node.withArray(ORIGINAL_OLD_TAG);
            originalImage = new ImageDetailDto();
            originalImage.setUrl(imagePrefix + ORIGINAL_OLD_TAG);
            originalImage.setDimension(dimensions.get(0).intValue(), dimensions.get(1).intValue());
        }
    }

    /**
     * Order is 0 until addImages or setOrder runs. The image getters return null for roles whose
     * keys were absent, or before addImages runs.
     */
    public int getOrder() {
        return order;
    }

    public ImageDetailDto getFullSizeImage() {
        return fullSize;
    }

    public ImageDetailDto getOriginalImage() {
        return originalImage;
    }

    public ImageDetailDto getThumbnalImage() {
        return thumbnalImage;
    }

    public ImageDetailDto getNormalImage() {
        return normalImage;
    }

    public ImageDetailDto getNonUniformNormalImage() {
        return normalImageNonUniform;
    }

    /**
     * Overrides the value read from the JSON; a later addImages call sets it again.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Describes only the normal image.
     */
    @Override
    public String toString() {
        return "Image [normalImage=" + normalImage + "]";
    }

}
