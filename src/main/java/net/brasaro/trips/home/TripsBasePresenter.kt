package net.brasaro.trips.home

import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.trips.injection.singletons.Availability

/**
 * Lifecycle hooks default to no-ops, so subclasses override only the ones they need.
 */
abstract class TripsBasePresenter<T : Availability> : ViewAttachmentPresenter<T>() {

    open fun onCreate() {
        // No op
    }

    open fun onStart() {
        // No op
    }

    open fun onResume() {
        // No op
    }

    open fun onPause() {
        // No op
    }

    open fun onStop() {
        // No op
    }

    open fun onDestroy() {
        // No op
    }
}
