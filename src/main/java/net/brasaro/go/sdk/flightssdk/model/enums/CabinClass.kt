/*
 * Cabin classes, each printed as its lowercase wire string by toString; the companion helper
 * returns null for a null class.
 */
package net.brasaro.go.sdk.flightssdk.model.enums

enum class CabinClass(private val text: String) {
    UNKNOWN("unknown"),

    ECONOMY("economy"),
    PREMIUMECONOMY("premium_economy"),
    BUSINESS("business"),
    FIRST("first");

    override fun toString() = text

    companion object {
        fun toString(cabinClass: CabinClass?) = cabinClass?.toString()
    }
}
