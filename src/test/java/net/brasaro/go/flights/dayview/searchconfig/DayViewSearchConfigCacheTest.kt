/*
 * Builds DayViewSearchConfigCache from a real string storage, both stored-format converters, a
 * frozen calendar, the default search factory and the shared JSON mapper, then saves and loads
 * through it. The fake configuration answers 7 for the departure offset and 3 for any other int,
 * so a default search departs seven days after the test's fixed today. The test walks the cache
 * through its states in order: empty storage, a saved valid search, a saved past search, and text
 * that is not valid JSON. After each fallback it checks that the storage was emptied.
 */
package net.brasaro.go.flights.dayview.searchconfig

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.R
import net.brasaro.go.core.util.JsonUtil
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk
import net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage
import net.brasaro.shell.util.datetime.GoCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The day view header's search config cache (built by the app graph's header graph over the day
 * view's stored search config): a saved search comes back; a stored one whose departure is past,
 * or that cannot be read, gives way to the default search (unknown places, the configured days
 * ahead) and is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayViewSearchConfigCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    private val storage = StringStorage(context.getSharedPreferences("dayview_search_config", Context.MODE_PRIVATE), "dayview_search_config")
    /**
     * Captured once, so every call in the test sees the same day, even if the test runs across
     * midnight.
     */
    private val today = Calendar.getInstance()
    private val calendar = object : GoCalendar {
        override fun getDate(): Date = today.time
        // Returns a clone so that callers adding days cannot move the shared today.
        override fun getCalendar(): Calendar = today.clone() as Calendar
    }
    private val config = object : ACGConfigurationRepository {
        override fun getBoolean(id: Int) = false
        // Only the departure offset gets 7; every other int id gets 3.
        override fun getInt(id: Int): Int? = if (id == R.string.config_default_flight_departure_offset_days) 7 else 3
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int) = ""
    }
    private val cache = DayViewSearchConfigCache(storage, SearchConfigConverterFromSdkToStored(), SearchConfigConverterFromStoredToSdk(),
        calendar, DefaultSearchConfigFactory(config), JsonUtil.defaultMapper())

    private fun place(id: String, name: String) =
        Place.Builder().setId(id).setName(name).setNameLocale("en-GB").setType(PlaceType.CITY).build()

    private fun daysAhead(days: Int) = SkyDate((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }.time, SkyDateType.DAY)

    /**
     * A return trip from Dublin to Barcelona that leaves departureInDays from today and comes back
     * five days later, in economy.
     */
    private fun search(departureInDays: Int) = SearchConfig.ofPlaces(place("DUBL", "Dublin"), place("BARC", "Barcelona"), true,
        daysAhead(departureInDays), daysAhead(departureInDays + 5), 1, 0, 0, CabinClass.ECONOMY)

    private fun assertDefault(loaded: SearchConfig) {
        assertEquals(PlaceType.UNKNOWN, loaded.originPlace.type)
        assertEquals(PlaceType.UNKNOWN, loaded.destinationPlace.type)
        val departure = Calendar.getInstance().apply { time = loaded.departureDate.date }
        val expected = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7) }
        // Compared by day of year only, so the time of day the factory picks does not matter.
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), departure.get(Calendar.DAY_OF_YEAR))
    }

    @Test
    fun `a saved search comes back, a past or unreadable one gives the default and is cleared`() {
        // Empty storage gives the default search.
        assertDefault(cache.loadSearchConfig())

        cache.saveSearchConfig(search(5))
        val loaded = cache.loadSearchConfig()
        assertEquals(listOf("DUBL", "BARC"), listOf(loaded.originPlace.id, loaded.destinationPlace.id))
        assertEquals("Barcelona", loaded.destinationPlace.name)

        // A departure one day before today counts as past, so the default comes back and the
        // stored text is removed.
        cache.saveSearchConfig(search(-1))
        assertDefault(cache.loadSearchConfig())
        assertNull(storage.get())

        // A truncated JSON array cannot be parsed. The cache falls back to the default instead of
        // throwing and clears the stored text.
        storage.set("{\"legs\": [")
        assertDefault(cache.loadSearchConfig())
        assertNull(storage.get())
    }
}
