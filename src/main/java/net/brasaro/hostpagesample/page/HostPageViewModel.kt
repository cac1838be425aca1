/*
 * State starts at today's date. Each selectNextDay call swaps in a copy one day later, so two taps
 * move the date two days ahead.
 */
package net.brasaro.hostpagesample.page

import net.brasaro.shell.base.ViewStateModel
import org.threeten.bp.LocalDate

class HostPageViewModel : ViewStateModel<HostPageViewState>(HostPageViewState(LocalDate.now())) {
    fun selectNextDay() {
        viewState = viewState.copy(spaceTravelDepartureDate = viewState.spaceTravelDepartureDate.plusDays(1))
    }
}
