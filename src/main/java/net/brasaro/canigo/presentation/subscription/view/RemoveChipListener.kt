package net.brasaro.canigo.presentation.subscription.view

/**
 * Receives the clicked chip itself, so one listener can serve many chips.
 */
interface RemoveChipListener {
    /**
     * Called when remove button in a country (restrictions) chip view is clicked.
     *
     * @param view a chip view
     */
    fun onRemoveClick(view: CountryChipView)
}
