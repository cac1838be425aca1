package net.brasaro.flights.networking.callbacks

/**
 * Simple abstraction for doing an action.
 */

fun interface Action {
    /**
     * The single abstract method lets a lambda be passed wherever an Action is expected.
     */
    fun run()
}
