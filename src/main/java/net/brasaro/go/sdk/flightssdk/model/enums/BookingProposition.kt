package net.brasaro.go.sdk.flightssdk.model.enums

/**
 * Parcels store the constant name and read it back with valueOf, so renaming a constant breaks
 * unparcelling.
 */
enum class BookingProposition {
    DBOOK,

    BWS,

    PBOOK,

    /** Default when no proposition is given */
    UNSET,
}
