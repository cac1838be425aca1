/*
 * Declares the entry points of the trips feature's dependency graph. Callers either obtain a
 * per-screen builder or factory from it, or pass in a dialog, fragment or view for it to act on.
 * Because it extends SavedFlightsComponent and NavigationProvider, any implementation must also
 * supply those two contracts' members.
 */
package net.brasaro.trips.factory

import app.trips.injection.TripsWidgetFragment
import net.brasaro.trips.navigation.NavigationProvider
import net.brasaro.trips.presentation.tripdetail.TripDetailFragment
import net.brasaro.trips.presentation.view.crosssell.v2.HotelCrossSellV2View
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent
import net.brasaro.trips.detailsmenu.TripsDetailsBottomMenuFragment
import net.brasaro.trips.fragment2.TripAdditionBottomMenuFragment
import net.brasaro.trips.fragment2.TripsContainerFragment
import net.brasaro.trips.fragment2.TripsErrorFragment
import net.brasaro.trips.fragment2.TripsFragment
import net.brasaro.trips.fragment2.TripsInfoFragment
import net.brasaro.trips.fragment2.TripsListFragment
import net.brasaro.trips.fragment2.TripsMenuFragment
import net.brasaro.trips.fragment2.TripsNewTripBottomDialog

interface TripsComponent : SavedFlightsComponent, NavigationProvider {
    /**
     * Each method below returns a builder, factory or injector declared inside the fragment named
     * in its return type.
     */
    fun buildTripDetailComponent(): TripDetailFragment.TripDetailComponent.Builder
    /**
     * Returns nothing, so unlike its neighbours it acts on the dialog passed in rather than
     * handing back something to build with.
     */
    fun inject(dialog: TripsNewTripBottomDialog)
    fun buildTripAdditionComponent(): TripAdditionBottomMenuFragment.Component.Builder
    fun buildTripDetailsComponent(): TripsDetailsBottomMenuFragment.TripsDetailsComponent.TripsDetailsComponentBuilder
    /**
     * The return types mix builders and factories, so each caller must use whichever form its
     * nested type offers.
     */
    fun buildTripsContainerComponent(): TripsContainerFragment.TripsContainerComponent.TripsContainerComponentFactory
    fun buildTripsBottomSheetComponent(): TripsMenuFragment.TripsBottomSheetComponent.Factory
    fun buildTripsErrorComponent(): TripsErrorFragment.TripsErrorComponent.TripsErrorComponentFactory
    /**
     * Returns an injector type directly, not a builder or factory.
     */
    fun buildTripsInfoInjector(): TripsInfoFragment.Injector
    fun buildTripsListSubcomponent(): TripsListFragment.TripsListSubcomponent.Factory
    fun buildTripsFragmentComponent(): TripsFragment.Component.Builder

    fun inject(fragment: TripsWidgetFragment)

    /**
     * Takes a view, not a fragment or dialog, so views can be served by this graph too.
     */
    fun inject(view: HotelCrossSellV2View)

    /** The trips repository of this graph, for the older app graph that asks it of the app graph. */
    fun getTripsRepository(): net.brasaro.trips.domain.repository.TripsRepository
}
