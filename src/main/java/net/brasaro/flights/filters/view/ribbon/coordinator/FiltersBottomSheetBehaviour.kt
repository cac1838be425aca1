package net.brasaro.flights.filters.view.ribbon.coordinator

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FiltersBottomSheetBehaviour(context: Context) : BottomSheetBehavior<View>(context, null) {
    init {
        b(true)
    }

    fun expand() {
        e(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun collapse() {
        e(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Only moves to half-expanded from the collapsed or hidden states. Any other state is left
     * unchanged.
     */
    fun halfExpandIfClosed() {
        if (c() == BottomSheetBehavior.STATE_COLLAPSED || c() == BottomSheetBehavior.STATE_HIDDEN) {
            e(BottomSheetBehavior.STATE_HALF_EXPANDED)
        }
    }
}
