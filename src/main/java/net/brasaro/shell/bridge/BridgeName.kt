/*
 * Gives each of the three enum constants a fixed string, held in bridgeName.
 */
package net.brasaro.shell.bridge

enum class BridgeName(val bridgeName: String) {
    AUTH_HANDOFF_BRIDGE("authHandoffBridge"),

    HOTELS_COUPON_BRIDGE("hotelsCouponBridge"),

    DBOOK_CHECKOUT_ERROR_BRIDGE("dbookCheckoutErrorBridge"),
}
