/*
 * Maps each footer button state to the layout it inflates; several states share a layout, so a
 * layout alone doesn't identify the state.
 */
package net.brasaro.flights.config.fares.ui

import net.brasaro.flights.config.R

enum class FareButtonState(val buttonLayout: Int) {
    MultiProvider(R.layout.config_button_choose_a_provider),
    SinglePBook(R.layout.config_button_go_to_site),
    SingleDBook(R.layout.config_button_book_direct),
    SingleBws(R.layout.config_button_book_direct),
    NoneSelected(R.layout.config_button_choose_a_provider),
    Loading(R.layout.config_button_loading)
}
