/*
 * Drives a flight segment detail screen. When the view is created, any segment view model passed
 * in is drawn at once; if a segment id is present, the item is then fetched and redrawn when a
 * flight segment comes back. Deleting is a two-step flow: a confirmation alert, then the delete
 * call, where a 404 counts as success. On start, users who are not logged in are sent to the login
 * screen. The presenter also builds this screen's deeplink from the leg and segment ids and
 * reports deeplink checkpoints.
 */
package net.brasaro.app.presentation.mytravel.presenter

import java.util.UUID

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.TimelineItem
import net.brasaro.app.domain.mytravel.interactor.DeleteItem
import net.brasaro.app.domain.mytravel.interactor.GetItem
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator
import net.brasaro.app.presentation.mytravel.view.MyTravelDetailsFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.FlightAmenityViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightInfoViewModel
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class MyTravelDetailsFragmentPresenter(
        private var legId: UUID?,
        private var segmentId: String?,
        private val flightSegmentViewModel: FlightSegmentViewModel?,
        private val deeplinkPageValidator: DeeplinkPageValidator,
        private val deeplinkGenerator: MyTravelDetailsDeeplinkGenerator,
        private val travellerIdentity: TravellerIdentityHandler,
        override val networkStatus: NetworkStatus?,
        private val getItem: GetItem,
        private val deleteItem: DeleteItem,
        private val errorEventFactory: MyTravelErrorEventFactory,
) :
        MyTravelUntilDepartureFragmentPresenter<MyTravelDetailsFragmentView>(),
        DeeplinkCheckPointHandler, DeeplinkProvider {

    override fun onViewCreated() {
        super.onViewCreated()

        // The passed-in view model is drawn immediately, so the screen shows data before the fetch
        // below finishes; the fetch result may replace it later.
        if(flightSegmentViewModel != null) {

            view.renderFlightSegmentViewModel(flightSegmentViewModel)
            setDepartureDateUTC(flightSegmentViewModel.departureTimeUTC)
            flightSegmentViewModel.flightInfo?.let {
                // Each amenity becomes a type and display-text pair, shown together with the view
                // model's carrier name; nothing is rendered when flightInfo is null.
                view.renderFlightInfoViewModel(FlightInfoViewModel(flightSegmentViewModel.carrierName, it.amenities.map { amenity -> FlightAmenityViewModel(amenity.type, amenity.displayText) }))
            }
        }

        // No fetch is made when segmentId is null, so the screen then relies only on the passed-in
        // view model.
        segmentId?.let {
            getItem.execute({ timelineItem -> onGetItemSuccess(timelineItem) }, { throwable -> onGetItemError(throwable) }, it)
        }
    }

    /**
     * With no view model there is no airport pair to show, so the tap does nothing.
     */
    fun onDeleteClicked() {
        flightSegmentViewModel?.let {
            view?.showAlertDeleteFlight(
                    it.departureAirportCode,
                    it.arrivalAirportCode
            )
        }
    }

    /**
     * The delete targets the view model's id, not segmentId; without a view model nothing is
     * deleted.
     */
    fun onDeleteConfirmClicked() {
        flightSegmentViewModel?.let {
            deleteItem.execute(
                    { onDeleteSuccess() },
                    { throwable -> onDeleteError(throwable) },
                    it.id
            )
        }
    }

    private fun onDeleteSuccess() {
        view?.navigateToTimeline(true)
    }

    private fun onDeleteError(throwable: Throwable) {
        // A 404 means the item is no longer on the server, so the result is handled like a
        // successful delete rather than shown as an error.
        if (throwable is retrofit2.HttpException && throwable.code() == 404) {
            view?.navigateToTimeline(true)
        } else {
            view?.showDeleteError()
        }
    }

    private fun onGetItemSuccess(timelineItem: TimelineItem) {
        // Timeline items that are not flight segments are ignored, leaving the earlier render in
        // place.
        if(timelineItem is FlightSegment) {
            view?.renderFlightSegmentViewModel(FlightSegmentViewModel(timelineItem))

            timelineItem.flightInfo?.let {
                view.renderFlightInfoViewModel(FlightInfoViewModel(timelineItem.carrier.name, it.amenities.map { amenity -> FlightAmenityViewModel(amenity.type, amenity.displayText) }))
            }
        }
    }

    private fun onGetItemError(throwable: Throwable) {
        // A failed fetch is only logged at Info severity; the view is not told, so the screen
        // keeps whatever was drawn from the passed-in view model.
        errorEventFactory.create(throwable, AppErrorType.MyTravelError, "MyTravelDetailsFragmentPresenter")
                .withSeverity(ErrorSeverity.Info)
                .withDescription("Failed loading detailview")
                .log()
    }

    override fun onStart() {
        // The login redirect is requested before the base onStart runs, and the base onStart still
        // runs in both cases.
        if (!travellerIdentity.isLoggedIn) {
            view.navigateToMyTravelLoginFragment()
        }

        super.onStart()
    }

    override fun getDeeplink(): String {
        // Only the leg and segment ids go into the link; the third parameter is always null here.
        val deeplinkNavigationParameter = MyTravelDetailsNavigationParam(legId, segmentId, null)
        return DeeplinkUtils.getDeeplink(deeplinkGenerator, deeplinkNavigationParameter)
    }

    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // The presenter passes itself, as a DeeplinkProvider, so the helper can reach getDeeplink.
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

}
