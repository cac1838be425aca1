/*
 * Turns one image entry, a base URL plus an object of size variants, into up to five resolved
 * images: normal, non-uniform normal, thumbnail, full size and original. addImages first reads the
 * entry's order. Then, for each slot, it walks a fixed preference list of file-name suffixes and
 * takes the first one present as a key. The slot's URL is that suffix appended to the base URL,
 * and its dimensions come from the suffix's two-number array. Slots with no matching key are left
 * untouched, so on a fresh instance they stay null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.image.ImageDetailDto;

public class ImageDto {

    /**
     * Each suffix serves twice: as the key looked up in the variant object and as the file name
     * appended to the base URL.
     */
    private static final String NORMAL_TAG = "mc.jpg";
    private static final String NORMAL_OLD_TAG = "gm.jpg";
    private static final String ANDROID_NORMAL_TAG = "mca.jpg";
    private static final String HIGHQUALITY_NORMAL_TAG = "rmc.jpg";
    private static final String ANDROID_HIGHQUALITY_NORMAL_TAG = "rmca.jpg";

    private static final String THUMBNAIL_TAG = "mt.jpg";
    private static final String THUMBNAIL_OLD_TAG = "t.jpg";
    private static final String ANDROID_THUMBNAIL_TAG = "mt.jpg";
    private static final String HIGHQUALITY_THUMBNAIL_TAG = "rmt.jpg";
    private static final String ANDROID_HIGHQUALITY_THUMBNAIL_TAG = "rmt.jpg";

    /**
     * Full-size group: there is no old suffix, so only the current and Android names are tried.
     */
    private static final String FULL_SIZE_TAG = "mf.jpg";
    private static final String ANDROID_FULL_SIZE_TAG = "mfa.jpg";
    private static final String HIGHQUALITY_FULL_SIZE_TAG = "rmf.jpg";
    private static final String ANDROID_HIGHQUALITY_FULL_SIZE_TAG = "rmfa.jpg";

    /**
     * Original group has only a current and an old name, with no Android or high-quality forms.
     */
    private static final String ORIGINAL_TAG = "morig.jpg";
    private static final String ORIGINAL_OLD_TAG = "mo.jpg";

    /**
     * Key of the entry's position number, which addImages requires.
     */
    private static final String ORDER_TAG = "order";

    /**
     * Each slot stays null when its entry has none of the keys its chain checks, so callers must
     * null-check every getter result.
     */
    private ImageDetailDto normalImage;
    private ImageDetailDto normalImageNonUniform;
    private ImageDetailDto thumbnalImage;
    private ImageDetailDto fullSize;
    private ImageDetailDto originalImage;
    /**
     * Primitive, so it reads 0 until addImages or setOrder sets it.
     */
    private int order;

    /**
     * On a fresh instance this fills every slot it can; called again on the same instance, it
     * overwrites order and only those slots whose keys are found, leaving the rest from the
     * earlier call.
     */
    public void addImages(String baseURL, ObjectNode imageDetail) {
        // get returns null when "order" is absent, so such an entry throws NullPointerException
        // here before any image is read; a non-numeric value gives 0 from intValue.
        order = imageDetail.get(ORDER_TAG).intValue();

        // Normal slot preference: Android high quality, high quality, Android, standard, then the
        // old suffix. For example, with "rmc.jpg": [1024, 768] and "mc.jpg": [500, 375], only the
        // second branch runs, giving the URL base + "rmc.jpg" with dimensions 1024 and 768.
        if (imageDetail.has(ANDROID_HIGHQUALITY_NORMAL_TAG)) {
            // withArray returns the existing array under the key; get(0) and get(1) return null if
            // it holds fewer than two elements, which makes the intValue calls throw.
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_HIGHQUALITY_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(baseURL + ANDROID_HIGHQUALITY_NORMAL_TAG);
            normalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(HIGHQUALITY_NORMAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(HIGHQUALITY_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(baseURL + HIGHQUALITY_NORMAL_TAG);
            normalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(ANDROID_NORMAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(baseURL + ANDROID_NORMAL_TAG);
            normalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(NORMAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(NORMAL_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(baseURL + NORMAL_TAG);
            normalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(NORMAL_OLD_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(NORMAL_OLD_TAG);
            normalImage = new ImageDetailDto();
            normalImage.setUrl(baseURL + NORMAL_OLD_TAG);
            normalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        }

        // Unlike the chain above, this one skips the Android suffixes, so with "mca.jpg" and
        // "mc.jpg" present the normal slot takes "mca.jpg" while this slot takes "mc.jpg".
        if (imageDetail.has(HIGHQUALITY_NORMAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(HIGHQUALITY_NORMAL_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(baseURL + HIGHQUALITY_NORMAL_TAG);
            normalImageNonUniform.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(NORMAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(NORMAL_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(baseURL + NORMAL_TAG);
            normalImageNonUniform.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(NORMAL_OLD_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(NORMAL_OLD_TAG);
            normalImageNonUniform = new ImageDetailDto();
            normalImageNonUniform.setUrl(baseURL + NORMAL_OLD_TAG);
            normalImageNonUniform.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        }

        // Thumbnail slot: high-quality suffixes first, then standard, with the old suffix last.
        if (imageDetail.has(HIGHQUALITY_THUMBNAIL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(baseURL + HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(ANDROID_HIGHQUALITY_THUMBNAIL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(baseURL + ANDROID_HIGHQUALITY_THUMBNAIL_TAG);
            thumbnalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(ANDROID_THUMBNAIL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(baseURL + ANDROID_THUMBNAIL_TAG);
            thumbnalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(THUMBNAIL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(THUMBNAIL_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(baseURL + THUMBNAIL_TAG);
            thumbnalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(THUMBNAIL_OLD_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(THUMBNAIL_OLD_TAG);
            thumbnalImage = new ImageDetailDto();
            thumbnalImage.setUrl(baseURL + THUMBNAIL_OLD_TAG);
            thumbnalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        }

        // The full-size slot has no old-suffix fallback; if none of its four keys exist, fullSize
        // keeps whatever it held before.
        if (imageDetail.has(ANDROID_HIGHQUALITY_FULL_SIZE_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_HIGHQUALITY_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(baseURL + ANDROID_HIGHQUALITY_FULL_SIZE_TAG);
            fullSize.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(HIGHQUALITY_FULL_SIZE_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(HIGHQUALITY_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(baseURL + HIGHQUALITY_FULL_SIZE_TAG);
            fullSize.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(ANDROID_FULL_SIZE_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ANDROID_FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(baseURL + ANDROID_FULL_SIZE_TAG);
            fullSize.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(FULL_SIZE_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(FULL_SIZE_TAG);
            fullSize = new ImageDetailDto();
            fullSize.setUrl(baseURL + FULL_SIZE_TAG);
            fullSize.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        }

        // Original slot: current suffix first, old one as fallback.
        if (imageDetail.has(ORIGINAL_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ORIGINAL_TAG);
            originalImage = new ImageDetailDto();
            originalImage.setUrl(baseURL + ORIGINAL_TAG);
            originalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        } else if (imageDetail.has(ORIGINAL_OLD_TAG)) {
            ArrayNode arrayNode = imageDetail.withArray(ORIGINAL_OLD_TAG);
            originalImage = new ImageDetailDto();
            originalImage.setUrl(baseURL + ORIGINAL_OLD_TAG);
            originalImage.setDimension(arrayNode.get(0).intValue(), arrayNode.get(1).intValue());
        }
    }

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

    /**
     * @return normal image non uniform
     */
    public ImageDetailDto getNonUniformNormalImage() {
        return normalImageNonUniform;
    }

    /**
     * Overrides the parsed order; a later addImages call reads it again from the entry.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Shows only the normal image, so the other slots and the order do not appear in logs.
        return "Image [normalImage=" + normalImage + "]";
    }
}
