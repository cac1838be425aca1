/*
 * Converts the config's transfer protection flag to the SDK booking item value, and a missing flag
 * becomes UNKNOWN.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Agent2
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3

/**
 * Maps a config transfer protection to [BookingItemV3.TransferProtection].
 */
class TransferProtectionMapper : (Agent2.TransferProtection?) -> BookingItemV3.TransferProtection {
    override fun invoke(protection: Agent2.TransferProtection?): BookingItemV3.TransferProtection {
        // The when is an exhaustive expression over the nullable enum, so a new config constant
        // will not compile until it is mapped here.
        return when (protection) {
            null -> BookingItemV3.TransferProtection.UNKNOWN
            Agent2.TransferProtection.PROTECTED -> BookingItemV3.TransferProtection.PROTECTED_SELF_TRANSFER
            Agent2.TransferProtection.NON_PROTECTED -> BookingItemV3.TransferProtection.SELF_TRANSFER
        }
    }
}
