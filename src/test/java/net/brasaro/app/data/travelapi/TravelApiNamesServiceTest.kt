/*
 * Runs TravelApiNamesNamesServiceImpl over a base service that records each call's arguments and
 * answers with three results. The real result mapper is used, and its localization answers en-GB
 * as the locale. The test checks the single request built from the ids, then the names keyed by id
 * that the mapper builds from the answer.
 */
package net.brasaro.app.data.travelapi

import io.reactivex.Single
import java.lang.reflect.Proxy
import net.brasaro.app.data.travelapi.dto.TravellerApiNamesResultDto
import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapperImpl
import net.brasaro.app.data.travelapi.service.TravelApiNamesBaseService
import net.brasaro.app.data.travelapi.service.TravelApiNamesNamesServiceImpl
import net.brasaro.go.core.util.JsonUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Place names from the travel API: the request the service sends and the name the mapper picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TravelApiNamesServiceTest {

    private val requests = mutableListOf<List<Any?>>()

    /**
     * pretty is not recorded, so no test pins its value. The answer's third result has no id, and
     * the two-entry result shows it is dropped.
     */
    private val baseService = object : TravelApiNamesBaseService {
        override fun getTravelApiNames(entityIds: String, locale: String, market: String, pretty: Boolean,
                                       apiKey: String, externalIds: String?): Single<TravellerApiNamesResultDto> {
            requests += listOf(entityIds, locale, market, apiKey, externalIds)
            return Single.just(JsonUtil.defaultMapper().readValue("""
                {"results": [
                  {"id": "27544008", "name": {"en-GB": "London", "de-DE": "London (DE)"}},
                  {"id": "95565058", "name": {"fr-FR": "Lyon"}},
                  {"name": {"en-GB": "No id"}}]}
            """.trimIndent(), TravellerApiNamesResultDto::class.java))
        }
    }

    /**
     * Only getSkyscannerLocale answers. Every other LocalizationManager method returns null, which
     * would fail for any method with a primitive return type.
     */
    private val localization = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationManager::class.java)) { _, method, _ ->
        if (method.name == "getSkyscannerLocale") "en-GB" else null
    } as LocalizationManager

    private val service = TravelApiNamesNamesServiceImpl("key", baseService, TravelApiNamesResultMapperImpl(localization))

    @Test
    fun namesComeInTheLocaleOrTheFirstGivenKeyedById() {
        val names = service.getPlaceNames(listOf(27544008L, 95565058L), "UK", "en-GB").toBlocking().value().names

        // Both ids are joined with a comma and no space into one entityIds string. Market UK and
        // locale en-GB go in their own slots, the key comes from the constructor, and externalIds
        // is null.
        assertEquals(listOf(listOf("27544008,95565058", "en-GB", "UK", "key", null)), requests)
        assertEquals(2, names.size())
        // London has a name for en-GB, the locale, so that name is picked over de-DE. Lyon has
        // only fr-FR, so with no en-GB entry its one given name is used.
        assertEquals("London", names.get(27544008L)!!.name)
        assertEquals("Lyon", names.get(95565058L)!!.name)
    }

    @Test
    fun noIdsAsksNothingAndFails() {
        // With no ids there is no request to make. The returned Single fails with
        // NoSuchElementException, which toBlocking().value() rethrows and runCatching catches.
        val error = runCatching { service.getPlaceNames(emptyList(), "UK", "en-GB").toBlocking().value() }.exceptionOrNull()

        assertTrue(error is NoSuchElementException)
        assertTrue(requests.isEmpty())
    }
}
