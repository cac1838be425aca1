/*
 * Runs CarHireDayViewDeeplinkUseCase.loadParameter on analytics contexts built from query
 * parameters, with the link variant carried in trackingMedium, and blocks for the result. The
 * location repository records each list of keys it is asked for and knows just two ids. The logger
 * keeps the trackingId of every logError call. The tests then check which keys were looked up, the
 * search data that came back, and the errors that were thrown or logged.
 */
package net.brasaro.carhire.deeplink

import app.location.repository.LocationRepository
import app.travel.names.PlaceType2
import app.travel.names.TravelApiName
import app.travel.names.TravelApiNamesResult
import io.reactivex.Single
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.domain.usecase.DateParserProvider
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A car hire link's parameters become the car hire search: an airport code with a name needs no
 * lookup, other ids are looked up by their names key, the driver's age and the different drop-off
 * variant set the search, and an unparsable date or an unknown place ends with an error reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireDayViewDeeplinkUseCaseTest {

    /**
     * Holds one entry per repository call, so the size of the list is the number of lookups.
     */
    private val lookedUp = mutableListOf<List<String>>()
    private val errors = mutableListOf<String?>()

    /**
     * Answers with the known names whose id is among the keys; any other key is missing from the
     * result.
     */
    private val names = LocationRepository { keys ->
        lookedUp.add(keys)
        val known = listOf(TravelApiName("SKY:LOND", "London", PlaceType2.CITY), TravelApiName("27544008", "Heathrow", PlaceType2.AIRPORT))
            .filter { it.id in keys }
        // The index map is built over the filtered list. For the keys SKY:LOND and 27544008 it
        // maps SKY:LOND to 0 and 27544008 to 1.
        Single.just(TravelApiNamesResult(known, known.withIndex().associate { it.value.id to it.index }))
    }

    private val logger = object : DeeplinkAnalyticsLogger {
        override fun logOpenDeeplink(context: DeeplinkAnalyticsContext) = Unit
        override fun logNavigated(context: DeeplinkAnalyticsContext) = Unit
        override fun logReceived(context: DeeplinkAnalyticsContext) = Unit
        override fun logProvider(provider: DeeplinkProvider2) = Unit
        override fun logFailure(context: DeeplinkAnalyticsContext) = Unit
        override fun logRedirect(context: DeeplinkAnalyticsContext) = Unit
        override fun logIgnored(context: DeeplinkAnalyticsContext) = Unit
        // Only logError records anything; the third test expects the unknown-place reason to be in
        // the context's trackingId.
        override fun logError(context: DeeplinkAnalyticsContext, exception: Throwable, severity: ErrorSeverity) {
            errors.add(context.trackingId)
        }
    }

    /**
     * The first five constructor arguments are null; only the names repository, the logger and the
     * date parser are supplied.
     */
    private val useCase = CarHireDayViewDeeplinkUseCase(null, null, null, null, null, names, logger, DateParserProvider.create())

    /**
     * blockingGet rethrows any error from the Single, which is why the failure test wraps load in
     * runCatching.
     */
    private fun load(variant: String?, vararg params: Pair<String, String>) =
        DeeplinkAnalyticsContext().apply { queryParams = mapOf(*params); trackingMedium = variant }
            .let { context -> useCase.loadParameter(context).blockingGet() }

    /**
     * The pick-up uses a T separator and the drop-off uses a space, so one link checks both date
     * forms; the drop-off hour is 18.
     */
    private val dates = arrayOf("pickuptime" to "2030-05-01T10:00", "dropofftime" to "2030-05-04 18:30")

    @Test
    fun `an airport code with its name needs no lookup and a same place search drops off where it picks up`() {
        // EDI arrives with its name, so it becomes an airport without a lookup. samelocation makes
        // the search single-location, and over25 sets the over-25 flag.
        val search = load("samelocation", "pickupplace" to "EDI", "pickupplacename" to "Edinburgh", "driversage" to "over25", *dates)
            .carHireSearchData!!

        assertTrue(lookedUp.isEmpty())
        assertEquals("Edinburgh", search.pickUpPlace!!.name)
        assertTrue(search.pickUpPlace!!.airport)
        assertTrue(search.isSingleLocation && search.isDriverAgeOverTwentyFive)
        assertEquals(18, search.dropOffDate!!.hour)
    }

    @Test
    fun `other places are looked up once by their names key and a young driver stays under 25`() {
        // lond is asked for as SKY:LOND, upper-cased and prefixed, while the numeric id is asked
        // for as it is. Both go in one call, and the driver's age of 24 leaves the over-25 flag
        // false.
        val search = load("differentdropoff", "pickupplace" to "lond", "dropoffplace" to "27544008", "driversage" to "24", *dates)
            .carHireSearchData!!

        assertEquals(setOf("SKY:LOND", "27544008"), lookedUp.single().toSet())
        assertEquals("London", search.pickUpPlace!!.name)
        assertFalse(search.pickUpPlace!!.airport)
        assertEquals("Heathrow", search.dropOffPlace!!.name)
        assertTrue(search.dropOffPlace!!.airport)
        assertFalse(search.isSingleLocation || search.isDriverAgeOverTwentyFive)
    }

    @Test
    fun `an unparsable date or an unknown place ends the link with the reason`() {
        // tomorrow cannot be parsed as a date, so the load fails with a message that names the
        // pick-up date.
        val badDate = runCatching { load(null, "pickupplace" to "EDI", "pickuptime" to "tomorrow", "dropofftime" to "2030-05-04T10:00") }
        assertTrue(badDate.exceptionOrNull()!!.message!!.contains("pickUp date"))

        // PARI is unknown to the repository, so no search comes back.
        assertNull(runCatching { load(null, "pickupplace" to "PARI", *dates) }.getOrNull())
        // There is a single entry, so the unparsable date above was not logged through logError.
        assertEquals(listOf("Couldn't find place: PARI from Travel Names API"), errors)
    }
}
