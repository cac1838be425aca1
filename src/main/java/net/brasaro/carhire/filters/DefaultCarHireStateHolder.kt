/*
 * Holds one filters state in memory and pushes each new state to listeners in registration order;
 * reset replaces it with a fresh default state and notifies as well.
 */
package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireFiltersState

class DefaultCarHireStateHolder : CarHireStateHolder {
    private val listeners: MutableSet<CarHireStateHolder.StateListener> = LinkedHashSet()
    private var state: CarHireFiltersState = CarHireFiltersState()

    override fun setState(state: CarHireFiltersState) {
        this.state = state
        for (listener in listeners) {
            listener.onStateChanged(state)
        }
    }

    /**
     * Unlike setState, adding a listener delivers nothing; callers read get() for the current
     * state.
     */
    override fun addListener(listener: CarHireStateHolder.StateListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: CarHireStateHolder.StateListener) {
        listeners.remove(listener)
    }

    override fun get(): CarHireFiltersState {
        return state
    }

    override fun reset() {
        setState(CarHireFiltersState())
    }
}
