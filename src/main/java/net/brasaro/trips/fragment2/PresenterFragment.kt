/*
 * Base fragment that owns a presenter of type T and forwards its lifecycle and visibility
 * callbacks to it, casting it to TripsBasePresenter at each call. In onViewCreated the fragment
 * registers itself as the presenter's view and then calls onResume; onDestroyView hands itself to
 * detachIfCurrent to undo that. The presenter must be assigned before the first of these
 * callbacks, or the lateinit access throws.
 */
package net.brasaro.trips.fragment2

import android.os.Bundle
import android.view.View
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.ui.activity.PageNavigationViewManager
import net.brasaro.trips.home.TripsBasePresenter
import net.brasaro.trips.injection.singletons.TripDetailView
import net.brasaro.trips.injection.singletons.Availability

abstract class PresenterFragment<T : Any> : BaseFragment(), Availability {

    /**
     * Must be a TripsBasePresenter, since every callback below casts to it and any other type
     * throws ClassCastException.
     */
    lateinit var presenter: T

    lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Lazy, so resources are read on first access, which needs the fragment to be attached.
     */
    private val shortAnimationDuration: Long by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    override val isAvailable: Boolean
        get() = true

    /**
     * Null when there is no parent fragment or the parent is not a TripDetailView; open so
     * subclasses can supply another container.
     */
    open val parentContainer: TripDetailView?
        get() = parentFragment as? TripDetailView

    override fun pauseAnalytics() {
        super.pauseAnalytics()
        (presenter as TripsBasePresenter<*>).onCreate()
    }

    override fun resumeAnalytics() {
        super.resumeAnalytics()
        (presenter as TripsBasePresenter<*>).onResume()
    }

    override fun onVisible() {
        super.onVisible()
        (presenter as TripsBasePresenter<*>).onStart()
        (activity as PageNavigationViewManager).showNavigationBar()
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        (presenter as TripsBasePresenter<*>).onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        @Suppress("UNCHECKED_CAST")
        (presenter as TripsBasePresenter<Availability>).detachIfCurrent(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        @Suppress("UNCHECKED_CAST")
        (presenter as TripsBasePresenter<Availability>).onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (presenter as TripsBasePresenter<Availability>).setView(this)
        @Suppress("UNCHECKED_CAST")
        (presenter as TripsBasePresenter<Availability>).onResume()
    }

    companion object
}
