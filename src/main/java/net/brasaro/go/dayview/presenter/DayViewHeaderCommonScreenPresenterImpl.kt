/*
 * Each edit replaces searchConfig with the SearchConfig that its change method returns, then
 * redraws through updateView. confirmSearchConfigChanges pushes the edited config to the passenger
 * provider, the direct-only mediator, saved storage, the sort/filter mediator and the view.
 * Configs that arrive on the mediator's parameters subject replace both the edited copy and the
 * confirmed copy. A view must be taken before anything is drawn.
 */
package net.brasaro.go.dayview.presenter

import io.reactivex.disposables.Disposable
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.util.PlaceCombinationValidator
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider
import net.brasaro.go.platform.flights.datahandler.dayviewinit.FlightsDayViewInitialSearchConfigHandler
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg
import net.brasaro.go.platform.flights.parameter.TripType
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.util.log.LogUtils

/**
 * Keeps the header's edited config apart from the last searched one: edits change [searchConfig],
 * a search confirms it (saved, handed to the sort/filter mediator and the screen's listener),
 * cancelling goes back to the searched one. The direct-only choice lives in the direct-only
 * header mediator's expanded state.
 */
class DayViewHeaderCommonScreenPresenterImpl(
        initialSearchConfig: SearchConfig,
        @Suppress("unused") private val localizationManager: LocalizationManager,
        private val sortFilterMediator: SortFilterViewModel,
        private val passengerConfigurationProvider: PassengerConfigurationProvider,
        private val directOnlyHeaderMediator: Expandable,
        @Suppress("unused") private val placeCombinationValidator: PlaceCombinationValidator,
        private val initialSearchConfigHandler: FlightsDayViewInitialSearchConfigHandler,
        @Suppress("unused") private val acgConfigurationRepository: ACGConfigurationRepository,
        @Suppress("unused") private val identifyFirstVerticalHandler: IdentifyFirstVerticalHandler) : DayViewHeaderCommonScreenPresenter {

    /**
     * Stays null until takeView. Every call on the view is null-safe, so edits made earlier still
     * change state but draw nothing.
     */
    private var view: DayViewHeaderCommonScreenPresenter.View? = null
    private var searchConfig: SearchConfig = initialSearchConfig
    /**
     * A deep copy, so the config that cancel restores from shares no objects with searchConfig,
     * which onSwapClicked changes through setters.
     */
    private var confirmedSearchConfig: SearchConfig = initialSearchConfig.deepCopy()
    /**
     * Read from the mediator once here. Later it is only written back on confirm and read again on
     * cancel.
     */
    private var directOnly: Boolean = directOnlyHeaderMediator.isExpanded
    private var parametersSubscription: Disposable? = null

    override fun isDirectOnly(): Boolean = directOnly

    override fun takeView(view: DayViewHeaderCommonScreenPresenter.View) {
        this.view = view
    }

    override fun onViewCreated() {
        // Disposing first means a second onViewCreated leaves a single subscription rather than
        // two.
        parametersSubscription?.dispose()
        // Searches started elsewhere (the sort/filter mediator's parameters) replace the header's config.
        parametersSubscription = sortFilterMediator.searchParametersSubject.subscribe(
                { onSearchConfigUpdate(SearchConfigContractConverter.fromContract(it)) },
                { LogUtils.warnWithThrowable("DayViewHeaderCommonScreenPresenterImpl", "search parameters error", it) })
        render()
    }

    override fun getSearchConfig(): SearchConfig = searchConfig

    override fun onTripTypeChanged(tripType: TripType) {
        // Returning early means onTripTypeChange fires only when the type really changes.
        if (searchConfig.tripType == tripType) return
        searchConfig = searchConfig.changeTripType(tripType)
        view?.onTripTypeChange()
        render()
    }

    override fun onSearchConfigUpdate(searchConfig: SearchConfig) {
        this.searchConfig = searchConfig
        // Unlike the other edits, an update from outside also becomes the confirmed config, so a
        // later cancel returns to it.
        confirmedSearchConfig = searchConfig.deepCopy()
        render()
    }

    override fun onSearchConfigLegsUpdated(legs: List<SearchConfigLeg>) {
        searchConfig = searchConfig.changeLegs(legs)
        render()
    }

    override fun onCalendarDatesSelected(searchConfig: SearchConfig, isDirectOnly: Boolean) {
        this.searchConfig = searchConfig
        // Stays local until confirm. The mediator's expanded state is left alone here.
        directOnly = isDirectOnly
        render()
    }

    override fun onPassengerInformationsDialogApplied(passengerInfoChanged: Boolean, cabinClass: CabinClass) {
        searchConfig = searchConfig.changeCabinClass(cabinClass)
        // The cabin class is applied in any case. For example, if the dialog changed only the
        // class, passengerInfoChanged is false and the pending passenger counts are ignored.
        if (passengerInfoChanged) {
            val pending = passengerConfigurationProvider.pendingPassengerConfig
            searchConfig = searchConfig.changePassengerInfo(pending.adults, pending.children, pending.infants)
        }
        render()
    }

    override fun onOpenPassengerInformation() {
        view?.openPassengerInformationDialog(searchConfig.cabinClass)
    }

    override fun onSearchFabClicked() {
        val v = view ?: return
        // The first failing check wins; exact dates between airports or cities search the day view,
        // anything else goes on to the explore funnel.
        when {
            // For example, a filled origin with an empty destination shows the destination
            // message. An exact-date search between two airports goes to onDayViewSearch.
            searchConfig.isMulticity && !searchConfig.isValidMulticitySearchConfig -> v.showMulticityInvalidChainMessage()
            !searchConfig.isOriginFilledOut -> v.showOriginNotFilledMessage()
            !searchConfig.isDestinationFilledOut -> v.showDestinationNotFilledMessage()
            searchConfig.isExactDate && searchConfig.isCityOrAirportConfig -> v.onDayViewSearch()
            else -> v.onFlexibleSearch(searchConfig, directOnly)
        }
    }

    override fun confirmSearchConfigChanges() {
        confirmedSearchConfig = searchConfig.deepCopy()
        passengerConfigurationProvider.setPassengers(searchConfig.adults, searchConfig.children, searchConfig.infants)
        directOnlyHeaderMediator.isExpanded = directOnly
        // A failed save is only logged, so the mediator and the view still get the new config.
        try {
            initialSearchConfigHandler.saveSearchConfig(searchConfig)
        } catch (e: Exception) {
            LogUtils.warnWithThrowable("DayViewHeaderCommonScreenPresenterImpl", "Unable to save search config", e)
        }
        sortFilterMediator.setSearchParameters(SearchConfigContractConverter.toContract(searchConfig))
        view?.onUpdateSearchConfig(searchConfig)
    }

    override fun cancelSearchConfigChanges() {
        // Copied again so that later edits cannot reach the confirmed config.
        searchConfig = confirmedSearchConfig.deepCopy()
        directOnly = directOnlyHeaderMediator.isExpanded
        view?.cancelParamsAndUpdateView(searchConfig, passengerConfigurationProvider.passengerConfig)
    }

    override fun onHideContent() {
        render()
    }

    override fun onSwapClicked() {
        val swapped = searchConfig.deepCopy()
        // The origin is held before it is overwritten, so the destination receives the old origin.
        val origin = swapped.originPlace
        swapped.setOriginPlace(swapped.destinationPlace)
        swapped.setDestinationPlace(origin)
        searchConfig = swapped
        render()
    }

    private fun render() {
        view?.updateView(searchConfig, passengerConfigurationProvider.passengerConfig)
    }
}
