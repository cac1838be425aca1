/*
 * Builds InspirationFeedResultDTOToModelMapper from its widget mappers and maps a feed that holds
 * one onboarding item and one place. The onboarding mapper reads the application's shared
 * preferences, so a true flag stored under the item's id decides whether its row is kept. Each
 * test maps a pair of a new SearchConfig and either the feed or null, then checks the list of rows
 * that comes back.
 */
package net.brasaro.app.data.inspirationfeeds

import android.app.Application
import android.content.Context
import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationPlacesToMapMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedActionWidgetDTOToModelMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedBlankWidgetDTOToModelMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedHeaderWidgetDTOToModelMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedOnboardingWidgetDTOToModelMapper
import net.brasaro.app.data.inspirationfeeds.model.mapper.widgets.InspirationFeedUnknownWidgetDTOToModelMapper
import net.brasaro.app.data.places.model.PlaceTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemQuoteV2
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How the older mapper makes rows of a feed answer, whose items are the feed's current classes: it
 * reads the onboarding card, which is also its own v2 item, and leaves it out once the user
 * dismissed it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InspirationFeedResultMapperTest {

    /**
     * Robolectric gives each test a new application, so this preferences file starts empty and the
     * flag written in one test does not reach the next.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("feed", Context.MODE_PRIVATE)

    /**
     * The quote mapper looks up destinations in the map built from this list. The feed here holds
     * no quote item, so that lookup is never reached.
     */
    private val places = listOf(InspirationPlaceDTO("PARI", "Paris", PlaceTypeDTO.CITY, countryId = "FR", countryName = "France"))

    /** Stands for the quote widget mapper, which needs the localisation and price cache. */
    private val quoteMapper = object : Mapper<Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>, InspirationFeedQuoteV2ViewModel> {
        // Takes the destination name from the places map. getValue throws NoSuchElementException
        // when the id is missing, and name!! throws when the name is null.
        override fun map(from: Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>) =
            InspirationFeedQuoteV2ViewModel(from.third.getValue(from.second.quote.destinationPlaceId).name!!, null, from.second, from.first, mutableMapOf())
    }

    /**
     * Only the onboarding mapper gets state, the preferences above, so that file is the only thing
     * that changes the result between the first two tests.
     */
    private val mapper = InspirationFeedResultDTOToModelMapper(
        InspirationPlacesToMapMapper(),
        quoteMapper,
        InspirationFeedActionWidgetDTOToModelMapper(),
        InspirationFeedHeaderWidgetDTOToModelMapper(),
        InspirationFeedOnboardingWidgetDTOToModelMapper(preferences),
        InspirationFeedUnknownWidgetDTOToModelMapper(),
        InspirationFeedBlankWidgetDTOToModelMapper()
    )

    /**
     * The item's id, explore-onboarding, is also the preference key that the dismissal test
     * writes. No test checks the other arguments.
     */
    private fun feed() = InspirationFeedV2Result(
        listOf(InspirationOnboardingItem("explore-onboarding", "Explore", "Find places", "OK", 120, true)),
        places
    )

    @Test
    fun theOnboardingCardIsARow() {
        // The SearchConfig only goes to the quote mapper, so it has no effect on the onboarding
        // row.
        val rows = mapper.map(Pair(SearchConfig.newInstance(), feed()))

        // single() also fails if the mapper adds a header or any other row, so this asserts that
        // the item gives exactly one row.
        assertTrue(rows.single() is InspirationFeedOnboardingViewModel)
    }

    @Test
    fun aDismissedOnboardingCardIsLeftOut() {
        // commit writes synchronously, so the mapper below already sees the dismissal flag.
        preferences.edit().putBoolean("explore-onboarding", true).commit()

        val rows = mapper.map(Pair(SearchConfig.newInstance(), feed()))

        assertEquals(emptyList<Any>(), rows)
    }

    @Test
    fun noAnswerGivesNoRows() {
        // A null answer maps to an empty list rather than throwing.
        assertEquals(emptyList<Any>(), mapper.map(Pair(SearchConfig.newInstance(), null)))
    }
}
