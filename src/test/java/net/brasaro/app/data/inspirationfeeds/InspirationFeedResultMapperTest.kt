package net.brasaro.app.data.inspirationfeeds

import android.app.Application
import android.content.Context
import java.util.Date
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
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedItemQuoteQuote
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemBlank
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemGroup
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemQuoteV2
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemSegmentHeader
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedBlankViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedGroupViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedSegmentHeaderViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How a feed answer becomes the rows of the inspiration feed: quotes inside a group are numbered
 * and named after the header above them, and an onboarding card the user dismissed is left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InspirationFeedResultMapperTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("feed", Context.MODE_PRIVATE)

    private val places = listOf(InspirationPlaceDTO("PARI", "Paris", PlaceTypeDTO.CITY, countryId = "FR", countryName = "France"))

    /** Stands for the quote widget mapper, which needs the localisation and price cache. */
    private val quoteMapper = object : Mapper<Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>, InspirationFeedQuoteV2ViewModel> {
        override fun map(from: Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>) =
            InspirationFeedQuoteV2ViewModel(from.third.getValue(from.second.quote.destinationPlaceId).name!!, null, from.second, from.first, mutableMapOf())
    }

    private val mapper = InspirationFeedResultDTOToModelMapper(
        InspirationPlacesToMapMapper(),
        quoteMapper,
        InspirationFeedActionWidgetDTOToModelMapper(),
        InspirationFeedHeaderWidgetDTOToModelMapper(),
        InspirationFeedOnboardingWidgetDTOToModelMapper(preferences),
        InspirationFeedUnknownWidgetDTOToModelMapper(),
        InspirationFeedBlankWidgetDTOToModelMapper()
    )

    private fun quote() = InspirationFeedV2ItemQuoteV2(
        InspirationFeedItemQuoteQuote("LOND", "PARI", Date(), Date(), 42.0, "GBP", Date(), true),
        "title", null, "https://images.example/paris.jpg", 200, false, null
    )

    private fun feed() = InspirationFeedV2Result(
        listOf(
            InspirationOnboardingItem("explore-onboarding", "Explore", "Find places", "OK", 120, true),
            InspirationFeedV2ItemGroup(listOf(
                quote(),
                InspirationFeedV2ItemSegmentHeader(40, "Cities", null, true),
                quote(),
                InspirationFeedV2ItemBlank(16, true),
                quote()
            ))
        ),
        places
    )

    @Test
    fun quotesInAGroupAreNumberedAndNamedAfterTheHeaderAboveThem() {
        val rows = mapper.map(Pair(SearchConfig.newInstance(), feed()))

        assertTrue(rows[0] is InspirationFeedOnboardingViewModel)
        val group = rows[1] as InspirationFeedGroupViewModel
        val quotes = group.items.filterIsInstance<InspirationFeedQuoteV2ViewModel>()
        assertEquals(listOf(0, 1, 2), quotes.map { it.analyticsContext["CellPosition"] })
        assertEquals(listOf(null, "Cities", "Cities"), quotes.map { it.analyticsContext["GroupTitle"] })
        assertEquals("Paris", quotes[0].title)
        assertEquals("PARI", quotes[0].destinationPlaceId)
        assertTrue(group.items[1] is InspirationFeedSegmentHeaderViewModel)
        assertEquals(16, (group.items[3] as InspirationFeedBlankViewModel).height)
    }

    @Test
    fun aDismissedOnboardingCardIsLeftOut() {
        preferences.edit().putBoolean("explore-onboarding", true).commit()

        val rows = mapper.map(Pair(SearchConfig.newInstance(), feed()))

        assertEquals(1, rows.size)
        assertTrue(rows[0] is InspirationFeedGroupViewModel)
    }

    @Test
    fun noAnswerGivesNoRows() {
        assertEquals(emptyList<Any>(), mapper.map(Pair(SearchConfig.newInstance(), null)))
    }
}
