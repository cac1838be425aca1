package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2 as CabinClass
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

// MUSTD: When something is done, what's published?
// Will these events simple processed in the viewModel or need to be dispatched to the host?
sealed class SearchEvent {
  data class SelectTab(val tripTypeTab: TripTypeTab) : SearchEvent()

  // MUSTD: Should the leg index actually be a part of the Event or should the state machine keep track of the current leg
  data class DepartureTapped(val legIndex: Int = 0) : SearchEvent()
  /**
   * legIndex defaults to 0, the first leg, so single-leg searches can send these events without an
   * index.
   */
  data class ArrivalTapped(val legIndex: Int = 0) : SearchEvent()
  data class OriginTapped(val legIndex: Int = 0) : SearchEvent()
  data class DestinationTapped(val legIndex: Int = 0) : SearchEvent()
  /**
   * Unlike the tap events, position has no default, so the leg to remove must always be given.
   */
  data class RemoveLeg(val position: Int) : SearchEvent()

  data class UpdateSearchParams(val searchParams: SearchParams) : SearchEvent()

  /**
   * Events that carry no data are singleton objects, so every instance is the same one.
   */
  object AddLeg : SearchEvent()
  object BackTapped : SearchEvent()
  object CabinClassTapped : SearchEvent()
  object CloseTapped : SearchEvent()
  object DoneTapped : SearchEvent()
  object SearchTapped : SearchEvent()
  object SwapTapped : SearchEvent()
  object TravellersTapped : SearchEvent()
  object TravellersUpdated : SearchEvent()

  data class CabinClassChanged(val cabinClass: CabinClass) : SearchEvent()
}
