package net.brasaro.go.placedetail.context.screen

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.ui.InspirationFeedFragment

/**
 * screenView is nullable, and binding is skipped without it. searchConfig is always present.
 */
interface PlaceDetailScreen {
    val screenView: InspirationFeedFragment?
    val searchConfig: SearchConfig
}
