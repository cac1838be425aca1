package net.brasaro.app.domain.hotels.map.repository

import net.brasaro.app.entity.hotels.map.HotelsMapResult
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig
import net.brasaro.shell.localization.manager.model.CultureSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import rx.Observable
import rx.schedulers.Schedulers
import java.io.IOException

/**
 * The cache in front of the hotels map polls: a poll that has ended is no longer joined, so the
 * next search of the same key polls again, and the search after it gets the stored result.
 */
class CachingHotelsMapRepositoryTest {

    private class Polls(vararg polls: Observable<HotelsMapResult>) : HotelsMapRepository {
        private val next = polls.iterator()
        var asked = 0
        override fun getHotelsMap(entityId: String?, checkInDate: String?, checkoutDate: String?, sortOrder: String?, adults: Int, rooms: Int, sortAndFilterConfig: SortAndFilterConfig?) = next.next().also { asked++ }
        override fun updateCultureSettings(cultureSettings: CultureSettings?) {}
        override fun getCultureSettings() = CultureSettings("UK", "en-GB", "GBP")
    }

    @Test
    fun aPollThatEndsBeforeItIsStoredIsNotJoinedByTheNextSearch() {
        val result = HotelsMapResult(emptyList(), null)
        val polls = Polls(Observable.error(IOException("offline")), Observable.just(result))
        val repository = CachingHotelsMapRepository(polls, Schedulers.immediate(), 5, 10)
        fun search() = repository.getHotelsMap("27548283", "2030-05-14", "2030-05-16", "price", 2, 1, null)

        search().subscribe({}, {})
        search().subscribe({}, {})

        assertEquals(2, polls.asked)
        assertEquals(listOf(result), search().toList().toBlocking().single())
    }
}
