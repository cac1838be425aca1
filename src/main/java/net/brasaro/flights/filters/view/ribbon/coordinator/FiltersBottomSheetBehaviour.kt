/*
 * Bottom sheet behaviour created in code and made hideable, with helpers that set it expanded,
 * collapsed or, only from a closed state, half-expanded.
 */
package net.brasaro.flights.filters.view.ribbon.coordinator

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FiltersBottomSheetBehaviour(context: Context) : BottomSheetBehavior<View>(context, null) {
    init {
        isHideable = true
    }

    fun expand() {
        state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun halfExpandIfClosed() {
        // A sheet that is already expanded or half-expanded is left unchanged.
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN) {
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }
}
