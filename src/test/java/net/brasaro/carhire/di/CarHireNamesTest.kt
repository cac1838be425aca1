/*
 * Builds CarHireModule's names data source over a Retrofit client pointed at a local server, with
 * a result mapper that uses a German locale. Places are stored in the server's travel names
 * service and then fetched. The tests check that a mix of entity ids and SKY: codes needs one
 * request, which name is picked for each place, that unknown ids are left out, and that an empty
 * id list fails without a request. The server starts when names is built and shuts down after
 * every test.
 */
package net.brasaro.carhire.di

import app.travel.names.PlaceType2
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Locale
import localserver.LocalServer
import localserver.TravelApiNamesService.Place
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The car hire graph's place names (CarHireModule's names data source and result mapper) against the
 * stand-in travel API names service: entity ids and "SKY:" codes asked in one request, names in the
 * culture's locale or the first the place has, unknown ids left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarHireNamesTest {

    private val server = LocalServer()
    private val module = CarHireModule()
    private val locale = object : ResourceLocaleProvider {
        override val localeCode = "de-DE"
        override val regionCode = "DE"
        override val languageCode = "de"
        override val locale: Locale = Locale.GERMANY
    }

    /**
     * run executes while the test instance is constructed, so each test gets its own server start
     * and its own Retrofit client.
     */
    private val names = run {
        val retrofit = Retrofit.Builder().baseUrl(server.start())
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // The base service is passed as a lambda, so it is built only if the data source invokes
        // it.
        module.provideNamesDataSource({ module.provideBaseService(retrofit) }, module.provideResultMapper(locale))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `entity ids and codes are named in the locale or the first name the place has`() {
        // London has a de-DE name, which matches the locale. Edinburgh has only an en-GB name, so
        // it checks the fallback to the first name.
        server.travelApiNames.putPlace(Place("27544008", "LOND", "City", mapOf("en-GB" to "London", "de-DE" to "London (DE)")))
        server.travelApiNames.putPlace(Place("95565052", "EDI", "Airport", mapOf("en-GB" to "Edinburgh")))

        // Three ids go in one call, and SKY:NOPE was never stored.
        val result = names.fetchLocations(listOf("27544008", "SKY:EDI", "SKY:NOPE"), "de-DE", "DE").blockingGet()

        assertEquals("London (DE)", result.findByPlaceId("27544008")!!.name)
        assertEquals(PlaceType2.CITY, result.findByPlaceId("27544008")!!.type)
        assertEquals("Edinburgh", result.findByPlaceId("SKY:EDI")!!.name)
        assertEquals(PlaceType2.AIRPORT, result.findByPlaceId("SKY:EDI")!!.type)
        // The unknown code is absent rather than returned with an empty name.
        assertNull(result.findByPlaceId("SKY:NOPE"))
        assertEquals(1, server.requestCount())
    }

    @Test
    fun `no ids asks nothing and fails`() {
        // An empty list fails with NoSuchElementException, and the request count shows the server
        // was never contacted.
        val error = runCatching { names.fetchLocations(emptyList(), "de-DE", "DE").blockingGet() }.exceptionOrNull()

        assertTrue(error is NoSuchElementException)
        assertEquals(0, server.requestCount())
    }
}
