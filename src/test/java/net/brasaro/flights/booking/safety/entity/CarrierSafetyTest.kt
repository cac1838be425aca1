/*
 * Round-trips CarrierSafety through a real Parcel to show that nullable Boolean attributes keep
 * true, false and null apart, and checks that hasSafetyUrl needs a URL that is not blank.
 */
package net.brasaro.flights.booking.safety.entity

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarrierSafetyTest {

    /**
     * Rewinding to position 0 is required before reading, because writing leaves the position at
     * the end. recycle runs in finally, so the parcel is returned to the pool even when writing or
     * reading throws.
     */
    private fun roundTrip(carrierSafety: CarrierSafety): CarrierSafety {
        val parcel = Parcel.obtain()
        try {
            carrierSafety.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return CarrierSafety.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun parcelKeepsTrueFalseAndMissingAttributesApartAndTheFieldsAfterThem() {
        // True, null, false, null and true alternate, and the URL follows them. If any attribute
        // were written or read in the wrong shape, the fields after it would shift and equality
        // would fail.
        val mixed = CarrierSafety(
            id = "BA",
            carrierName = "Carrier A",
            faceMasksCompulsory = true,
            aircraftDeepCleanedDaily = null,
            attendantsWearPpe = false,
            cleaningPacksProvided = null,
            foodServiceChanges = true,
            safetyUrl = "https://carrier.example/safety"
        )
        assertEquals(mixed, roundTrip(mixed))

        // Leaves every optional field at its default, so the all-defaults case must survive the
        // round trip too.
        val bare = CarrierSafety(id = "XY", carrierName = "Carrier B")
        assertEquals(bare, roundTrip(bare))
    }

    @Test
    fun onlyANonBlankUrlCountsAsASafetyUrl() {
        assertTrue(CarrierSafety("BA", "Carrier A", safetyUrl = "https://carrier.example").hasSafetyUrl())
        // Whitespace-only counts as no URL, and so do the empty string and an absent URL on the
        // next two lines.
        assertFalse(CarrierSafety("BA", "Carrier A", safetyUrl = "   ").hasSafetyUrl())
        assertFalse(CarrierSafety("BA", "Carrier A", safetyUrl = "").hasSafetyUrl())
        assertFalse(CarrierSafety("BA", "Carrier A").hasSafetyUrl())
    }
}
