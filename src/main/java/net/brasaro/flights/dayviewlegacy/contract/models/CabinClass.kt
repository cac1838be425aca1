package net.brasaro.flights.dayviewlegacy.contract.models

/**
 * Parcels and saved states carry the ordinal, so the order of the constants matters. toString
 * gives the service text, not the constant name.
 */
enum class CabinClass(private val text: String) {
    UNKNOWN("unknown"),

    ECONOMY("economy"),
    PREMIUMECONOMY("premium_economy"),
    BUSINESS("business"),
    FIRST("first");

    override fun toString() = text

    companion object {
        /**
         * A null cabin class yields null rather than the string "null".
         */
        fun toString(cabinClass: CabinClass?) = cabinClass?.toString()

        /**
         * Reads back both the stored constant names ("PREMIUMECONOMY", "PremiumEconomy") and the
         * service text ("premium_economy"), ignoring case. Null or unrecognised text gives UNKNOWN.
         */
        @JvmStatic
        fun fromString(value: String?): CabinClass =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) || it.text.equals(value, ignoreCase = true) }
                ?: UNKNOWN
    }
}
