package net.brasaro.hokkaido.di.viewstate

import net.brasaro.hokkaido.compare.launch.factory.SearchBoxState
import net.brasaro.hokkaido.compare.launch.factory.SearchViewState
import net.brasaro.hokkaido.compare.launch.factory.ShareButtonState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The compare page's share button: shown only over a search's results with the search box closed,
 * showing its progress while the link is being made.
 */
class ShareButtonStateMapperTest {

    private val mapper = ShareButtonStateMapper()

    @Test
    fun `results under a closed search box can be shared, showing a link being made`() {
        assertEquals(ShareButtonState.Visible, mapper.mapShareButtonState(SearchViewState.Stopped, SearchBoxState.Closed, false))
        assertEquals(ShareButtonState.InProgress, mapper.mapShareButtonState(SearchViewState.Stopped, SearchBoxState.Closed, true))
    }

    @Test
    fun `an open search box or a search without results hides the button`() {
        assertEquals(ShareButtonState.Hidden, mapper.mapShareButtonState(SearchViewState.Stopped, SearchBoxState.Opened, true))
        assertEquals(ShareButtonState.Hidden, mapper.mapShareButtonState(SearchViewState.InitialLoading(), SearchBoxState.Closed, false))
        assertEquals(ShareButtonState.Hidden, mapper.mapShareButtonState(null, null, false))
    }
}
