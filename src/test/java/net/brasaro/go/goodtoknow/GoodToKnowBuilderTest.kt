/*
 * Checks GoodToKnowBuilder, which reads the bookings of the first pricing option and produces the
 * good-to-know items of booking details. Two values on each booking drive it: the non-protected
 * flag and the transfer protection kind. Tests build bookings that vary only those two values and
 * wrap each list in a pricing option. They then compare the item titles and analytics names with
 * strings read from the Robolectric application's resources.
 */
package net.brasaro.go.goodtoknow

import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3.TransferProtection
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The booking details' good-to-know items of an itinerary's first pricing option: a self-transfer
 * item for a self-transfer booking, a non-protected one for a connection the partner does not
 * protect, both, or none.
 */
@RunWith(RobolectricTestRunner::class)
class GoodToKnowBuilderTest {

    private val res = RuntimeEnvironment.getApplication().resources

    /**
     * Only the non-protected flag and the transfer protection vary; every other constructor
     * argument is held fixed.
     */
    private fun item(nonProtected: Boolean, protection: TransferProtection) = BookingItemV3(
        null, 60.0, BookingItemPollingStatus.CURRENT, null, emptyList(), false, nonProtected, protection, 0, null)

    /**
     * Each list becomes one pricing option in the order given, and only the titles of the built
     * items are returned.
     */
    private fun titles(vararg options: List<BookingItemV3>) =
        GoodToKnowBuilder(options.map { PricingOptionV3(it, emptyList(), 60.0) }, res).goodToKnowItems.map { it.title }

    @Test
    fun `each flag of the first pricing option's bookings adds its own item`() {
        val selfTransfer = res.getString(R.string.key_goodtoknow_selftransfertitle)
        val nonProtected = res.getString(R.string.key_common_nonguaranteedflight)
        // One SELF_TRANSFER booking among UNKNOWN ones is enough for the self-transfer item, and
        // the item appears just once.
        assertEquals(listOf(selfTransfer), titles(listOf(item(false, TransferProtection.UNKNOWN), item(false, TransferProtection.SELF_TRANSFER))))
        assertEquals(listOf(nonProtected), titles(listOf(item(true, TransferProtection.UNKNOWN))))
        // A booking with both flags gives both items, self-transfer first.
        assertEquals(listOf(selfTransfer, nonProtected), titles(listOf(item(true, TransferProtection.SELF_TRANSFER))))
        // PROTECTED_SELF_TRANSFER adds no item when the booking is not flagged non-protected.
        assertEquals(emptyList<String>(), titles(listOf(item(false, TransferProtection.PROTECTED_SELF_TRANSFER))))
        // Only the first pricing option counts.
        assertEquals(emptyList<String>(), titles(listOf(item(false, TransferProtection.UNKNOWN)), listOf(item(true, TransferProtection.SELF_TRANSFER))))
    }

    @Test
    fun `each item and its sub item carry the analytics name of their own warning`() {
        // One booking with both flags, so the builder yields both items in self-transfer,
        // non-protected order.
        val items = GoodToKnowBuilder(listOf(PricingOptionV3(listOf(item(true, TransferProtection.SELF_TRANSFER)), emptyList(), 60.0)), res).goodToKnowItems
        val selfTransfer = res.getString(R.string.analytics_name_goodtoknow_selftransfer)
        val nonProtected = res.getString(R.string.analytics_name_goodtoknow_nonprotected)
        assertEquals(listOf(selfTransfer, nonProtected), items.map { it.analyticsName })
        // single() also requires each item to hold exactly one sub item.
        assertEquals(listOf(selfTransfer, nonProtected), items.map { it.subItems.single().analyticsName })
    }
}
