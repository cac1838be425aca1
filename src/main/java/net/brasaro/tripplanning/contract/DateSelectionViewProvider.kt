package net.brasaro.tripplanning.contract

/**
 * Provides the [DateSelectionView] that receives the results of the date selection screen.
 */
interface DateSelectionViewProvider {

    /**
     * Returns the [DateSelectionView] to notify of the user's actions.
     */
    fun getDateSelectionView(): DateSelectionView?

}
