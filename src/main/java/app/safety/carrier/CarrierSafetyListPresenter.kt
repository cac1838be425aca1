/*
 * Turns a map of carrier safety entries into list view items and keeps each carrier's position
 * stable between refreshes. Each createViewItems call stores the map, reorders it by the positions
 * saved on the previous call, makes sure a carrier that is present is selected, and then saves the
 * new positions.
 */
package app.safety.carrier

import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.booking.safety.ui.CarrierSafetyView

class CarrierSafetyListPresenter {

    /**
     * Maps a carrier id to its index from the previous createViewItems call. It is filled while
     * the items are built and emptied at the next sort.
     */
    private val positions = mutableMapOf<String, Int>()
    private var selectedCarrierId: String? = null
    private var safetyItems: Map<String, CarrierSafety> = emptyMap()

    // Keeps the order of the previous call; carriers not shown before go last.
    private fun sortByPositions(carrierSafetyItems: Collection<CarrierSafety>): Collection<CarrierSafety> {
        val result = when {
            // sortedBy keeps ties in their input order. With saved positions A=0 and B=1, an input
            // of C, B, A comes out as A, B, C.
            positions.isNotEmpty() -> carrierSafetyItems.sortedBy { positions[it.id] ?: Int.MAX_VALUE }
            else -> carrierSafetyItems
        }
        positions.clear()
        return result
    }

    fun createViewItems(carrierSafetyItems: Map<String, CarrierSafety>): List<CarrierSafetyView.ViewItem> {
        safetyItems = carrierSafetyItems
        val orderedItems = sortByPositions(safetyItems.values)

        // An unset or absent selection falls back to the first carrier. With no items, the old
        // selection stays.
        if (orderedItems.isNotEmpty() && orderedItems.none { it.id == selectedCarrierId }) {
            selectedCarrierId = orderedItems.first().id
        }

        val viewItems = orderedItems.mapIndexed { index, carrierSafety ->
            val carrierSafetyViewItem = CarrierSafetyView.ViewItem(carrierSafety, carrierSafety.id == selectedCarrierId)
            positions[carrierSafety.id] = index
            carrierSafetyViewItem
        }
        return viewItems
    }

    fun getSelectedCarrierName(): String? {
        return selectedCarrierId?.let {
            // Returns null when no carrier is selected or when the selected id is not in the
            // latest map.
            safetyItems[it]?.safetyUrl
        }
    }

    fun setSelectedCarrierId(id: String) {
        selectedCarrierId = id
    }
}
