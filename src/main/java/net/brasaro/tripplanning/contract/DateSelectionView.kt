package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.ProductType

/**
 * Receives the user's actions from the date selection screen.
 */
interface DateSelectionView {

    /**
     * Notifies the view that the currently selected [DateSelection] should be used.
     */
    fun onDoneClicked()

    /**
     * Notifies the view that the user has selected a date
     */
    fun onDateSelected(selection: DateSelection, productType: ProductType)
}
