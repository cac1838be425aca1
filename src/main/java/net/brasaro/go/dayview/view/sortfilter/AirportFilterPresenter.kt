/*
 * Drives an AirportFilterView. attach shows progress. setAirports records unchecked airport ids,
 * splits airports by travel type into outbound and inbound lists and hides progress. Each toggle
 * updates the set and sends the view a copy.
 */
package net.brasaro.go.dayview.view.sortfilter

import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel
import net.brasaro.go.platform.flights.model.AirportItem

class AirportFilterPresenter constructor() {

    private var view: AirportFilterView? = null
    /**
     * Despite the name, it holds ids of unchecked airports.
     */
    private var selectedAirportIds: MutableSet<String> = LinkedHashSet()

    fun attach(view: AirportFilterView) {
        this.view = view
        view.setProgressVisible(true)
    }

    fun detach() {
        this.view = null
        selectedAirportIds = LinkedHashSet()
    }

    fun setAirports(airports: List<AirportItem>) {
        // Becomes a plain HashSet here, so the insertion order of the initial LinkedHashSet is not
        // kept after this.
        selectedAirportIds = airports.filter { !it.isChecked }.map { it.id }.toHashSet()
        // An airport with neither OUTBOUND nor INBOUND travel type appears in neither list.
        view?.showOutboundAirports(airports.filter { it.travelType == AirlinesAndAirportsModel.TravelType.OUTBOUND })
        view?.showInboundAirports(airports.filter { it.travelType == AirlinesAndAirportsModel.TravelType.INBOUND })
        view?.setProgressVisible(false)
    }

    fun onAirportToggled(id: String, checked: Boolean) {
        when (checked) {
            true -> selectedAirportIds.remove(id)
            false -> selectedAirportIds.add(id)
        }
        // A copy, so the view cannot change the presenter's set.
        view?.showSelectedIds(HashSet(selectedAirportIds))

    }
}
