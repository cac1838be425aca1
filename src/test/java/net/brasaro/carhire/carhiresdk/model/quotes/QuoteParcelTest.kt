/*
 * roundTrip writes a Quote into a pooled Parcel, rewinds it and reads it back through
 * Quote.CREATOR, recycling the parcel even when reading throws. The quote helper fixes every field
 * except provider, additions and extras. One test sets all three and the other leaves all three
 * null, and both compare the copy with the original.
 */
package net.brasaro.carhire.carhiresdk.model.quotes

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A car hire quote, its provider and its additions as they read back from a parcel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteParcelTest {

    private fun roundTrip(quote: Quote): Quote {
        val parcel = Parcel.obtain()
        try {
            quote.writeToParcel(parcel, 0)
            // Without rewinding, reading would start where writing ended and find no data.
            parcel.setDataPosition(0)
            return Quote.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun quote(provider: Provider?, additions: Additions?, extras: Map<String, String>?) =
        Quote(additions, 8, "budget", 3, "q-1", "GBP", "LHR", "LHR", 63.0, "Fiat Panda", "economy", 4, 21.0,
            "/carhire/redirect/panda", "https://images.example/panda.png", "£63", "Economy", provider, extras, "Budget", null)

    @Test
    fun `the deposit and one-way fee flags each read their own value`() {
        // Only the fifth boolean argument is true, so isDepositRequired must read that position
        // and isOneWayFee another; swapped positions fail here.
        val additions = Additions(false, false, false, false, true, 0, 0f, false, false, false)

        assertTrue(additions.isDepositRequired)
        assertFalse(additions.isOneWayFee)
    }

    @Test
    fun `a quote with a provider and additions equals and hashes like the original after a parcel`() {
        val provider = Provider("budget", false, true, "Budget", false, "https://images.example/budget.png", 4.5, 1)
        val additions = Additions(true, false, true, false, true, 1, 12.5f, false, true, true)
        val original = quote(provider, additions, mapOf("id" to "q-1"))

        val restored = roundTrip(original)

        assertEquals(original, restored)
        assertEquals(original.hashCode(), restored.hashCode())
        // Set membership needs both equals and hashCode to agree after the round trip.
        assertTrue(hashSetOf(original).contains(restored))
    }

    @Test
    fun `a quote without extras reads back without extras and equals the original`() {
        val original = quote(null, null, null)

        val restored = roundTrip(original)

        // A null map must come back as null, not as an empty map.
        assertNull(restored.extras)
        assertEquals(original, restored)
    }
}
