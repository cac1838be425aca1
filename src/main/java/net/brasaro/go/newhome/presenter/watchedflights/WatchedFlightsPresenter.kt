/*
 * Keeps the current list of watched flights, shows it on an attached view, and turns a click on a
 * stored flight into navigation to booking with today's passenger counts. loadWatchedFlights
 * subscribes to the grouped data handler, receives results on the main scheduler, and replaces the
 * list through updateWatchedFlights. updateWatchedFlights signals on
 * watchedFlightsVisibilityChanged when the list switches between empty and non-empty, then
 * redisplays it. The list is shared state: onTakeView shows whatever is cached, and onDropView
 * cancels the pending load.
 */
package net.brasaro.go.newhome.presenter.watchedflights

import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject

class WatchedFlightsPresenter(
    private val watchedFlightConverterFromStoredToBooking: WatchedFlightConverterFromStoredToBooking,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val groupedWatchedFlightsDataHandler: GroupedWatchedFlightsDataHandler,
    private val schedulerProvider: SchedulerProvider
) : AbstractPresenterBase<WatchedFlightsPresenter.WatchedFlightsView>() {

    /**
     * Holds only the latest load; each loadWatchedFlights call replaces it and onDropView cancels
     * it.
     */
    private var watchedFlightsSubscription: Subscription? = null
    private val watchedFlights = mutableListOf<WatchedFlight>()
    /**
     * Emits a null item only when the list goes from empty to non-empty or back, not on every
     * update.
     */
    val watchedFlightsVisibilityChanged: PublishSubject<Void> = PublishSubject.create()

    /**
     * Until a load finishes, this shows the cached list, which may be empty.
     */
    override fun onTakeView() {
        visualizeWatchedFlights()
    }

    override fun onDropView() {
        watchedFlightsSubscription?.unsubscribe()
    }

    fun loadWatchedFlights() {
        // Cancelling the earlier load first stops its results from arriving later and overwriting
        // newer ones.
        watchedFlightsSubscription?.unsubscribe()

        watchedFlightsSubscription = groupedWatchedFlightsDataHandler
            .getWatchedFlights()
            .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.mainScheduler::scheduleDirect))
            .subscribe(
                Action1 { t ->
                    updateWatchedFlights(t)
                },
                Action1 { t ->
                    ErrorEvent.create(t, CoreErrorType.GeneralError, "NewHomePresenter").log()
                    // A failed load empties the list, so a visible section disappears and the
                    // visibility subject fires.
                    updateWatchedFlights(emptyList())
                })

    }

    private fun updateWatchedFlights(newList: List<WatchedFlight>) {
        // Visibility is read before the contents change so the comparison below can see a change;
        // for example, going from 0 to 3 flights turns false into true and emits.
        val watchedFlightsVisible = isWatchedFlightsVisible()

        watchedFlights.clear()
        watchedFlights.addAll(newList)

        if (watchedFlightsVisible != isWatchedFlightsVisible()) {
            watchedFlightsVisibilityChanged.onNext(null)
        }

        visualizeWatchedFlights()
    }

    fun getWatchedFlights(): List<WatchedFlight> {
        // Returns a copy, so callers cannot change the presenter's list.
        return watchedFlights.toList()
    }

    fun isWatchedFlightsVisible(): Boolean {
        return watchedFlights.size > 0
    }

    fun onWatchedFlightClicked(goStoredFlight: GoStoredFlight) {
        // The converter result is asserted non-null; a null result throws here.
        val bookingDetailsParameters = watchedFlightConverterFromStoredToBooking.convert(goStoredFlight)!!
        val forcedPassengerInfo = forcePassengerInfo(bookingDetailsParameters)
        view?.navigateToBooking(FlightsBookingDetailsNavigationParam(forcedPassengerInfo))
    }

    // Replaces the passenger information of the stored search config with the current passenger
    // configuration before navigating to the Booking section.
    private fun forcePassengerInfo(bookingDetailsParameters: BookingDetailsParameters): BookingDetailsParameters {
        // Only the adult, child and infant counts are replaced; the itinerary, trip id and
        // sponsored flag are passed on unchanged.
        val passengerConfiguration = bookingDetailsParameters.searchConfig.withPassengers(
            passengerConfigurationProvider.passengerConfig.adults,
            passengerConfigurationProvider.passengerConfig.children,
            passengerConfigurationProvider.passengerConfig.infants)

        val itinerary = bookingDetailsParameters.itinerary

        return BookingDetailsParameters(passengerConfiguration, itinerary, bookingDetailsParameters.tripId, bookingDetailsParameters.isNavigatedFromSponsoredItinerary)
    }

    private fun visualizeWatchedFlights() {
        // Passes the presenter's own mutable list, so later updates change what the view holds.
        view?.displayWatchedFlights(watchedFlights)
    }

    interface WatchedFlightsView {
        fun displayWatchedFlights(watchedFlights: List<WatchedFlight>)
        fun navigateToBooking(bookingDetailsNavigationParam: FlightsBookingDetailsNavigationParam)
    }

}
