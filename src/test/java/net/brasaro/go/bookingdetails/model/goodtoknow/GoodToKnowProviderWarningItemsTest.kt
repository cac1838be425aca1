/*
 * Builds GoodToKnowProviderWarningItems from a single pricing option and compares what it shows
 * with the app's own string resources. The localization manager is a dynamic proxy that answers
 * getLocalizedString with the resource string for the given id, and answers every other call with
 * null. That way the expected and the shown texts come from the same resources. Each test builds
 * one booking item that differs only in its non-protected flag and its transfer protection. Each
 * expects exactly one warning entry with exactly one outbound sub-item, whose subtitle is the long
 * description.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow

import java.lang.reflect.Proxy
import net.brasaro.go.R
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3.TransferProtection
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.shell.localization.manager.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The provider warnings of the first pricing option's bookings: a connection the partner does not
 * protect and a self transfer each show their own title, subtitle, long description and
 * analytics name.
 */
@RunWith(RobolectricTestRunner::class)
class GoodToKnowProviderWarningItemsTest {

    /**
     * These are the resources of the Robolectric test application; both the proxy and the expected
     * values read from them.
     */
    private val res = RuntimeEnvironment.getApplication().resources

    /** Answers each string look-up with the app's text for it. */
    private val localization = Proxy.newProxyInstance(
        LocalizationManager::class.java.classLoader, arrayOf(LocalizationManager::class.java)
    ) { _, method, args -> if (method.name == "getLocalizedString") res.getString(args[0] as Int) else null } as LocalizationManager

    /**
     * Only nonProtected and protection vary between tests. The price 60.0 matches the pricing
     * option's price in shown.
     */
    private fun item(nonProtected: Boolean, protection: TransferProtection) = BookingItemV3(
        null, 60.0, BookingItemPollingStatus.CURRENT, null, emptyList(), false, nonProtected, protection, 0, null)

    /** Title, subtitle, long description and analytics name of each warning entry. */
    private fun shown(vararg items: BookingItemV3) =
        GoodToKnowProviderWarningItems(localization, listOf(PricingOptionV3(items.toList(), emptyList(), 60.0)), res).items
            .map { listOf(it.title, it.subTitle, it.outboundSubItems.single().subTitle, it.analyticsName) }

    /**
     * A booking flagged non-protected, with unknown transfer protection, gives one entry: the
     * non-protected warning.
     */
    @Test
    fun `a non-protected booking shows the non-protected warning`() {
        assertEquals(listOf(listOf(res.getString(R.string.common_nonguaranteedflight),
            res.getString(R.string.goodtoknow_nonprotectedsubtitle),
            res.getString(R.string.goodtoknow_nonprotectedlongdescription),
            res.getString(R.string.analytics_name_goodtoknow_nonprotected))),
            shown(item(true, TransferProtection.UNKNOWN)))
    }

    /**
     * A booking not flagged non-protected but marked self-transfer gives the self-transfer warning
     * instead.
     */
    @Test
    fun `a self-transfer booking shows the self-transfer warning`() {
        assertEquals(listOf(listOf(res.getString(R.string.goodtoknow_selftransfertitle),
            res.getString(R.string.goodtoknow_selftransfersubtitle),
            res.getString(R.string.goodtoknow_selftransferlongdescription),
            res.getString(R.string.analytics_name_goodtoknow_selftransfer))),
            shown(item(false, TransferProtection.SELF_TRANSFER)))
    }
}
