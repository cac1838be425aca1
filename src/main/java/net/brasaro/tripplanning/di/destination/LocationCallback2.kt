/*
 * Result callback for a location fetch, giving a value on success or one of three failure reasons.
 */
package net.brasaro.tripplanning.di.destination

interface LocationCallback2<V> {
    fun onSuccess(value: V)
    fun onFailure(error: LocationError)

    enum class LocationError {
        PERMISSION_DENIED,
        SHOULD_SHOW_PERMISSION_RATIONALE,
        FAILED_TO_LOAD_LOCATION,
    }
}
