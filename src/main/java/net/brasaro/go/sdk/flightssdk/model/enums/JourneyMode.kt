package net.brasaro.go.sdk.flightssdk.model.enums

/**
 * How a segment travels, as the prices service names it in a segment's mode.
 */
enum class JourneyMode {
    UNKNOWN, FLIGHT, RAIL, MIXED
}
