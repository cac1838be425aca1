package net.brasaro.tripplanning.contract

/**
 * Provides the [PlaceSelectionView2] that receives the results of the destination selection screen.
 */
interface PlaceSelectionViewProvider {

    /**
     * The [PlaceSelectionView2] to notify of the user's actions.
     */
    val placeSelectionView: PlaceSelectionView2

}
