package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireFiltersState

/**
 * State holder of Car Hire filters state
 *
 * A sharable state holder that can be subscribed to
 */
interface CarHireStateHolder {
    interface StateListener {
        /**
         * Receives the state passed to setState, or the initial state on reset; a new listener is
         * not sent the current state and should read it with get().
         */
        fun onStateChanged(newState: CarHireFiltersState)
    }

    /**
     * Alters the application of a filter from the current state of the filter
     *
     * @param state new state of the filter
     */
    fun setState(state: CarHireFiltersState)

    /**
     * Introduce a listener into the state holder.
     *
     * @param listener listener to introduce
     */
    fun addListener(listener: StateListener)

    /**
     * Remove a listener from the state holder.
     *
     * @param listener listener to be removed
     */
    fun removeListener(listener: StateListener)

    /**
     * Return the filter state
     *
     * @return the filter state
     */
    fun get(): CarHireFiltersState

    /**
     * Reset the state holder to its initial state
     */
    fun reset()
}
