package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.domain.model.recommendedEnabled
import net.brasaro.carhire.domain.model.transmissionEnabled
import net.brasaro.carhire.domain.model.toggleRecommended
import net.brasaro.carhire.domain.model.toggleTransmission

/**
 * Extension function on CarHireStateHolder to bridge direct toggles to setState and get
 *
 * @receiver the CarHireStateHolder to apply toggle on
 */
fun CarHireStateHolder.toggleRecommended(recommended: RecommendedFilter): Boolean {
    // Reads the current state, toggles the filter in it and stores the result, which notifies
    // every listener before this returns.
    setState(get().toggleRecommended(recommended))
    // Re-reads the holder instead of using the computed state, so the result reflects any change a
    // listener made during notification.
    return get().recommendedEnabled(recommended)
}

/**
 * Extension function on CarHireStateHolder to bridge direct toggles to setState and get
 *
 * @receiver the CarHireStateHolder to apply toggle on
 */
fun CarHireStateHolder.toggleTransmission(transmission: Transmission): Boolean {
    setState(get().toggleTransmission(transmission))
    return get().transmissionEnabled(transmission)
}
