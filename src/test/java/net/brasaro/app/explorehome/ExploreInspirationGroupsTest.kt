/*
 * Covers two separate pieces of the explore home. The first is the fallback repository, an
 * in-memory store in front of a remote data source. The second is SearchConfigMapper, which turns
 * a section id paired with a group's navigation into the search config the group opens. The first
 * test counts remote calls across one failed and two successful fetches; the second maps one dated
 * and two undated navigations and checks the resulting departure dates.
 */
package net.brasaro.app.explorehome

import android.app.Application
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.DateType
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupItemNavigation
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.ExploreInspirationGroupItemNavigationParameters
import net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto.FeedType
import net.brasaro.app.dayview.mapper.DateTypeMapper
import net.brasaro.app.dayview.mapper.SearchConfigMapper
import net.brasaro.app.dayview.mapper.SearchTypeMapper
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource
import net.brasaro.app.explore.inspiration.ExploreGroupType
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explorehome.repository.FallbackExploreInspirationGroupsRepository
import net.brasaro.app.explorehome.shortcuts.InMemoryInspirationGroupsRepository
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The explore home's inspiration groups: fetched remotely only while the in-memory copy is empty,
 * and each group's navigation turned into the flight search it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreInspirationGroupsTest {

    private val sections = listOf(ExploreSection("Weekend ideas", "weekend", emptyList()))

    @Test
    fun `the remote groups are fetched once and kept, a failed fetch keeps nothing`() {
        // A var, so the test can switch the remote answer from failure to success between fetches.
        var answer: Single<List<ExploreSection>> = Single.error(IllegalStateException("offline"))
        var asked = 0
        val remote = object : ExploreHomeDataSource {
            override fun fetchGroups(params: MutableMap<String, Any>): Single<List<ExploreSection>> {
                // Counts every remote call. The failed first fetch stores nothing, so the second
                // fetch goes remote again, and the expected total of 2 means the third fetch is
                // answered without a third remote call.
                asked++
                params["RequestURL"] = "remote"
                return answer
            }
        }
        val repository = FallbackExploreInspirationGroupsRepository(InMemoryInspirationGroupsRepository(), remote)

        repository.fetchGroups(mutableMapOf()).test().assertError(IllegalStateException::class.java)
        answer = Single.just(sections)
        repository.fetchGroups(mutableMapOf()).test().assertValue(sections)
        val context = mutableMapOf<String, Any>()
        repository.fetchGroups(context).test().assertValue(sections)
        assertEquals(2, asked)
        assertEquals("remote", context["RequestURL"])
    }

    @Test
    fun `a group's navigation becomes its flight search`() {
        // Navigation dates are parsed with this yyyy-MM-dd pattern in the UK locale, the same
        // pattern the test uses to print the mapped date back.
        val mapper = SearchConfigMapper(DateTypeMapper(), SearchTypeMapper(), SimpleDateFormat("yyyy-MM-dd", Locale.UK))
        // Only the date type and the two date strings vary; the feed type, return flag, url path
        // and title stay fixed.
        fun navigation(dateType: DateType?, departure: String?, back: String?) = ExploreInspirationGroupItemNavigation(ExploreGroupType.INSPIRATION_FEED,
            ExploreInspirationGroupItemNavigationParameters(FeedType.TRENDING, true, "/feed/ski", "Ski trips", dateType, departure, back))

        // The mapper takes a pair: the section id, which comes back as feedSectionType, and the
        // group's navigation.
        val dated = mapper.map("weekend" to navigation(DateType.MONTH, "2027-03-01", "2027-03-31"))
        // FeedType.TRENDING maps to SortOrder.TRENDING, and the fixed true flag later reads back
        // as a return trip.
        assertEquals(SortOrder.TRENDING, dated.feedType)
        assertEquals("weekend", dated.feedSectionType)
        assertEquals("/feed/ski", dated.urlPath)
        // A MONTH navigation keeps its type and takes its start string, 2027-03-01, as the
        // departure date.
        val out = dated.searchConfig.departureDate
        assertEquals(SkyDateType.MONTH, out.type)
        assertEquals("2027-03-01", SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(out.date))
        assertEquals(true, dated.searchConfig.isReturnTrip)

        // ANYTIME maps to the shared anytime SkyDate even without date strings, while DAY without
        // a departure string maps to no date at all.
        assertEquals(SkyDate.getAnytime(), mapper.map("weekend" to navigation(DateType.ANYTIME, null, null)).searchConfig.departureDate)
        assertNull(mapper.map("weekend" to navigation(DateType.DAY, null, null)).searchConfig.departureDate)
    }
}
