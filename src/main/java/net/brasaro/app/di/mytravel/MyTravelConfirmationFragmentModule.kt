/*
 * Supplies the confirmation screen's presenter with the flight segment view model fixed when the
 * module is constructed. Each call builds a fresh NetworkStatus from the given context, so
 * presenters never share one.
 */
package net.brasaro.app.di.mytravel

import android.content.Context

import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.presentation.mytravel.presenter.MyTravelConfirmationFragmentPresenter
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class MyTravelConfirmationFragmentModule(private val segmentViewModel: FlightSegmentViewModel) {

    /**
     * The same context goes to both NetworkStatus and the presenter itself.
     */
    fun provideMyTravelConfirmationFragmentPresenter(context: Context, addFlightSegment: AddFlightSegment, errorEventFactory: MyTravelErrorEventFactory, analyticsDispatcher: AnalyticsDispatcher): MyTravelConfirmationFragmentPresenter {
        return MyTravelConfirmationFragmentPresenter(segmentViewModel, addFlightSegment, NetworkStatus(context), errorEventFactory, analyticsDispatcher, context)
    }
}
