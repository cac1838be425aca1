/*
 * Drives the travel section's onboarding screen. It shows the empty state, a login prompt or an
 * onboarding list, or it goes straight to the timeline, based on login state, a per-user
 * first-time flag and the flights in the timeline. Timeline loads run on view creation, on start
 * and when the network comes back, and each success rebuilds the cached view model and calls
 * render. The cached model is kept across the saved-state bundle, and the add actions clear the
 * first-time flag.
 */
package net.brasaro.app.presentation.mytravel.presenter

import android.os.Bundle
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.interactor.GetTimeline
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates
import net.brasaro.app.domain.mytravel.interactor.UseCase
import net.brasaro.app.presentation.mytravel.view.MyTravelOnboardFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.OnboardItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.OnboardViewModel
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class MyTravelOnboardFragmentPresenter(private val getTimeline: GetTimeline,
                                       private val persistentStates: MyTravelPersistentStates,
                                       private val travellerIdentity: TravellerIdentityHandler,
                                       private val errorEventFactory: MyTravelErrorEventFactory) : MyTravelFragmentPresenter<MyTravelOnboardFragmentView>() {

    /**
     * Null until a load succeeds or state is restored; render does nothing while it is null, so
     * the empty state drawn on creation stays visible.
     */
    private var viewModel: OnboardViewModel? = null

    override fun onViewCreated() {
        super.onViewCreated()
        view?.renderEmptyStateContent()
        if (travellerIdentity.isLoggedIn) {
            loadTimeline()
        }
    }

    override fun onStart() {
        if (travellerIdentity.isLoggedIn) {
            loadTimeline()
        } else {
            // Logged-out users get only the login prompt; no load is started.
            view?.renderUnauthenticatedUser()
        }
        super.onStart()
    }

    private fun render() {
        // With two flight items, a first-time user sees the onboarding list, while a returning
        // user goes directly to the timeline. With zero items, both see the no-flights screen.
        if (persistentStates.isFirstTime(travellerIdentity.userId)) {
            viewModel?.let { model ->
                if (!model.elements.isEmpty()) {
                    view?.renderFirstTimeUserWithFlights(model)
                } else {
                    view?.renderFirstTimeUserNoFlights()
                }
            }
        } else {
            viewModel?.let { model ->
                if (!model.elements.isEmpty()) {
                    view?.navigateToTimeline()
                } else {
                    view?.renderFirstTimeUserNoFlights()
                }
            }
        }
    }

    private fun loadTimeline() {
        // Only FlightSegment items are kept, so a timeline holding just other item types gives an
        // empty list. On failure the error is only logged, and the view and cached model stay as
        // they were.
        getTimeline.execute({ timeline ->
            val viewElements = timeline.travelItems
                    .filterIsInstance<FlightSegment>()
                    .map { OnboardItemViewModel(it.carrier.branding.color, it.flightCode, it.arrivalAirport.place.name) }

            viewModel = OnboardViewModel(viewElements)

            render()
        }, { throwable: Throwable ->
            errorEventFactory.create(throwable, AppErrorType.MyTravelError, "MyTravelOnboardFragmentPresenter")
                    .withSeverity(ErrorSeverity.Info)
                    .withDescription("Failed loading Timeline")
                    .log()
        }, UseCase.None())
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Written even when null, so a restore can give back null.
        outState?.putParcelable(ONBOARD_VIEWMODEL_BUNDLE_KEY, viewModel)
    }

    override fun onLoadInstanceState(inState: Bundle?) {
        super.onLoadInstanceState(inState)
        inState?.let { viewModel = it.getParcelable<OnboardViewModel>(ONBOARD_VIEWMODEL_BUNDLE_KEY) }
    }

    override fun onNetworkOnline() {
        super.onNetworkOnline()
        loadTimeline()
    }

    fun onAddAFlightClick() {
        view?.navigateToManualAdd()
    }

    fun onAddFlightClick() {
        // The !! throws if userId is null, so this is reachable only for a logged-in user.
        persistentStates.unsetFirstTime(travellerIdentity.userId!!)
        view?.navigateToTimeline()
    }

    fun onLoginClick() {
        view?.navigateToLogin()
    }

    fun onSuccessfulManualAddition() {
        persistentStates.unsetFirstTime(travellerIdentity.userId!!)
    }

    companion object {
        const val ONBOARD_VIEWMODEL_BUNDLE_KEY = "OnboardViewModelBundleKey"
    }

}
