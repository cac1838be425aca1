package net.brasaro.tripplanning.contract

/**
 * Provides the [OriginSelectionView] that receives the results of the origin selection screen.
 */
interface OriginSelectionViewProvider {

    /**
     * The [OriginSelectionView] to notify of the user's actions.
     */
    val originSelectionView: OriginSelectionView
}
