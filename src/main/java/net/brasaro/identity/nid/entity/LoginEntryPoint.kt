/*
 * Enumerates eleven named login entry points; no behaviour is attached to them here.
 */
package net.brasaro.identity.nid.entity

enum class LoginEntryPoint {
    FTUX_PRIVACY_POLICY,
    PRICE_ALERTS_FLIGHTS,
    PRICE_ALERTS_HOTELS,
    TRIPS_HOME,
    TRIPS_ANONYMOUS_REOWN,
    PROFILE,
    UGC_REVIEW,
    HOTELS_COUPON_HOME,
    LOGIN_WALL,
    AUTH_HANDOFF_BRIDGE,
    GOOGLE_YOLO_HOME
}
