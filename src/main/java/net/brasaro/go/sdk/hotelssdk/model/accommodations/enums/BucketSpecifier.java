package net.brasaro.go.sdk.hotelssdk.model.accommodations.enums;

/**
 * Which bucket of the results a hotel falls in: promoted, normal, or with no available price.
 */
public enum BucketSpecifier {
    PRIORITY,
    NORMAL,
    NOT_AVAILABLE
}
