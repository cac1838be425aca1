/*
 * Binds itinerary legs and route-happy fare filters to the timeline view while it is attached,
 * observing both LiveData with the view as lifecycle owner. A flag records whether legs have
 * already been bound since the latest attach.
 */
package net.brasaro.go.bookingdetails.presenter

import androidx.lifecycle.LiveData
import net.brasaro.go.booking.RouteHappyResultMapper
import net.brasaro.go.bookingdetails.fragment.TimelineFragment
import net.brasaro.go.bookingdetails.parameter.DetailParams
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Presenter for Timeline View.
 */
class BookingDetailsPresenter2(
    private val params: DetailParams,
    private val itineraryLiveData: LiveData<ItineraryV3>,
    private val routeHappyLiveData: LiveData<RouteHappyResult>,
    private val routeHappyConverter: RouteHappyResultMapper,
) : ViewAttachmentPresenter<TimelineFragment>() {

    /**
     * False until the first leg binding after each attach. getAndSet passes false to that first
     * bindLegs call and true to every later call, until onViewDetached resets it.
     */
    private val initialized = AtomicBoolean(false)

    override fun onViewDetached() {
        initialized.set(false)
        super.onViewDetached()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        view?.let { v ->
            itineraryLiveData.observe(v) { new ->
                v.bindLegs(params, new?.legs, initialized.getAndSet(true))
            }

            routeHappyLiveData.observe(v) { config ->
                v.applyFareFilters(routeHappyConverter.map(config))
            }
        }
    }
}
