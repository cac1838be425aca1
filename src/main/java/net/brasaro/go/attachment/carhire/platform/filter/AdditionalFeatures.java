package net.brasaro.go.attachment.carhire.platform.filter;

/**
 * The car hire quote extras a user can filter on (the included cover, waivers and surcharges of a quote).
 */
public enum AdditionalFeatures {
    ADDITIONAL_DRIVERS,
    EXCESS_INSURANCE,
    FREE_BREAKDOWN_ASSIST,
    FREE_CANCELLATION,
    FREE_COLLISION_DAMAGE_WAIVER,
    THEFT_PROTECTION,
    THIRD_PARTY_COVER,
    UNLIMITED_MILEAGE,
    ONE_WAY_SURCHARGE,
    YOUNG_DRIVER_SURCHARGE
}
