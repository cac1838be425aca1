/*
 * Turns car hire searches, filter changes and group selections into mini events and sends them
 * through MiniEventsLogger. logSearch must run first: it stores the returned guid in searchGuid,
 * and logFilters and logGroupSelected return without logging while that is null. Filter data in
 * both later events comes from buildFilterAndSort, which combines the options the ResultsProvider
 * reports as enabled with the user's choices in CarHireFiltersState. A group selection sends two
 * events: a results page, then the selection that points at that page's guid.
 */
package net.brasaro.carhire.analytics2

import net.brasaro.carhire.filters.ResultsProvider
import net.brasaro.carhire.domain.model.CarHireErrorEvent
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireFiltersVisibility
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.schemas.CarHireApp.ActionType
import net.brasaro.schemas.CarHireApp.UserAction
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Clients.CarHireGroupVisibleProperties
import net.brasaro.schemas.Clients.CarHireSearch
import net.brasaro.schemas.Clients.Search
import net.brasaro.schemas.Clients.SearchResultSelected
import net.brasaro.schemas.Clients.SearchResultsPage
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Commons.BusinessDomain
import net.brasaro.schemas.Commons.DateTime
import net.brasaro.schemas.Commons.Location
import net.brasaro.schemas.Commons.LocationAttribute
import net.brasaro.schemas.Commons.LocationAttribute.LocationAttributeEncoding
import net.brasaro.schemas.Commons.Money
import net.brasaro.schemas.Commons.Price
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class CarHireMiniEventLogger(
    private val miniEventsLogger: MiniEventsLogger,
    private val filtersVisibilityRegistry: ResultsProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : CarHireAnalyticsLogger {

    /**
     * Holds the guid of the last search that was logged successfully; if logSearch fails, it keeps
     * its previous value.
     */
    override var searchGuid: String? = null

    override fun logSearch(searchConfig: CarHireSearchFormData) {
        // Any Throwable raised while building or sending the event is caught and reported at low
        // severity instead of reaching the caller.
        try {
            val search = buildSearch(searchConfig)
            val miniEvent = miniEventsLogger.logMiniEvent(search)
            // Later filter and selection events are tied to this search through this guid.
            searchGuid = miniEvent.guid
        } catch (exception: Throwable) {
            CarHireErrorEvent.create(exception, AppErrorType.CarHireVerticalError, "CarHireMiniEventLogger")
                .withSeverity(ErrorSeverity.Low)
                .withSubCategory("LogSearch")
                .log()
        }
    }

    override fun logFilters(filters: CarHireFiltersState) {
        // With no logged search there is no guid to attach, so the filter change is dropped.
        val searchGuid = searchGuid ?: return
        // If the provider has no results yet, a default-constructed CarHireFiltersVisibility
        // supplies the enabled options.
        val filtersVisibility = filtersVisibilityRegistry.getResults() ?: CarHireFiltersVisibility()

        // This call is not inside a try/catch, unlike the other two log methods, so any exception
        // here reaches the caller.
        miniEventsLogger.logMiniEvent(buildApplyFilterAction(filtersVisibility, filters, searchGuid))
    }

    override fun logGroupSelected(group: Group, filters: CarHireFiltersState) {
        val searchGuid = searchGuid ?: return
        try {
            val filtersVisibility = filtersVisibilityRegistry.getResults() ?: CarHireFiltersVisibility()

            // The results page is logged first because its returned guid becomes the
            // searchResultsPageGuid of the selection event.
            val resultsMiniEvent = miniEventsLogger.logMiniEvent(buildSearchResultsPage(filtersVisibility, filters, searchGuid))
            val searchResultsMiniEvent = buildSearchResultSelected(group, searchGuid, resultsMiniEvent.guid)

            miniEventsLogger.logMiniEvent(searchResultsMiniEvent)
        } catch (exception: Throwable) {
            val category = "CarHireMiniEventLogger"
            CarHireErrorEvent.create(exception, AppErrorType.CarHireVerticalError, category)
                .withSeverity(ErrorSeverity.Low)
                .withSubCategory("LogGroupSelected")
                .log()
        }
    }

    /**
     * Math.round rounds half up to a whole amount, so 49.5 becomes 50 and 49.4 becomes 49. The
     * currency code is read from culture preferences at the time of the call.
     */
    private fun buildPrice(price: Double): Commons.Price {
        val roundPrice = Math.round(price)
        val money = Money
            .newBuilder()
            .setAmount(roundPrice)
            .setCurrency(culturePreferencesRepository.currency.code)
            .build()

        return Price
            .newBuilder()
            .setTotalPrice(money)
            .build()
    }

    /**
     * Seats and bags are sent as strings, and the sipp code comes from the first quote only. A
     * group with an empty quotes list throws here, and logGroupSelected catches that.
     */
    private fun buildGroupVisibleProperties(group: Group, price: Commons.Price) = CarHireGroupVisibleProperties.newBuilder()
        .setItineraryId(group.carGroupId)
        .setMaxSeats(group.maxSeats.toString())
        .setMaxBags(group.maxBags.toString())
        .setHasAirConditioning(group.isAirConditioning)
        .setNumberOfDeals(group.quotes.size)
        .setGroupScore(group.maxScore.toFloat())
        .setPrice(price)
        .setSippCode(group.quotes[0].sippCode)
        .build()

    private fun buildSearchResultSelected(group: Group, searchGuid: String, searchResultsPageGuid: String): Clients.SearchResultSelected {
        // The price reported for a group is its minPrice after rounding in buildPrice.
        val carHireGroupVisibleProperties = buildGroupVisibleProperties(group, price = buildPrice(group.minPrice))

        return SearchResultSelected.newBuilder()
            .setSearchGuid(searchGuid)
            .setSearchResultsPageGuid(searchResultsPageGuid)
            .setCarHireSearchResultSelected(carHireGroupVisibleProperties).build()
    }

    /**
     * Place and date fields may be null; buildLocation and buildDateTime return null for missing
     * input.
     */
    private fun buildSearch(searchConfig: CarHireSearchFormData): Clients.Search {
        val pickUpPlace = searchConfig.pickUpPlace
        val dropOffPlace = searchConfig.dropOffPlace
        val pickUpDate = searchConfig.pickUpDate
        val dropOffDate = searchConfig.dropOffDate

        return Search.newBuilder()
            .setBusinessDomain(BusinessDomain.CAR_HIRE)
            .setOrigin(buildLocation(pickUpPlace?.id, pickUpPlace?.name))
            .setDestination(buildLocation(dropOffPlace?.id, dropOffPlace?.name))
            .setStartDate(buildDateTime(pickUpDate?.toEpochMillis()))
            .setEndDate(buildDateTime(dropOffDate?.toEpochMillis()))
            .setCarHireSearch(buildCarHireSearch(searchConfig))
            .build()
    }

    private fun buildCarHireSearch(searchConfig: CarHireSearchFormData) = CarHireSearch.newBuilder()
        .setDriverAge(searchConfig.driverAge)
        .build()

    /**
     * Returns null unless both id and name are present, so an id with a null name produces no
     * location.
     */
    private fun buildLocation(locationId: String?, locationName: String?): Location? {
        if (locationId == null || locationName == null) return null

        return Location
            .newBuilder()
            .setLocationAttribute(
                LocationAttribute
                    .newBuilder()
                    .setLocationAttributeEncoding(getLocationAttributeEncoding(locationId))
                    .setLocationId(locationId)
                    .setLocationName(locationName)
                    .build()
            )
            .build()
    }

    /**
     * The order of the checks matters: "ABC" matches the IATA pattern first, even though it also
     * fits ID_REGEX. Ids of two, four or five letters, such as "AB" or "ABCDE", get SS_GEO1_ID.
     * Ids with digits or any other length fall through to DDB_ID.
     */
    private fun getLocationAttributeEncoding(id: String): LocationAttributeEncoding {
        return when {
            id.matches(IATA_CODE_REGEX) -> LocationAttributeEncoding.IATA
            id.matches(ID_REGEX) -> LocationAttributeEncoding.SS_GEO1_ID
            else -> LocationAttributeEncoding.DDB_ID
        }
    }

    companion object {
        private val IATA_CODE_REGEX = Regex("^[A-Za-z]{3}$")
        private val ID_REGEX = Regex("^[A-Za-z]{2,5}$")
    }

    /**
     * Precision is always MINUTE; null millis give a null result rather than a zero timestamp.
     */
    private fun buildDateTime(dateTimeMillis: Long?): Commons.DateTime? {
        return if (dateTimeMillis != null) {
            DateTime.newBuilder()
                .setUnixTimeMillis(dateTimeMillis)
                .setDateTimeKind(DateTime.Precision.MINUTE)
                .build()
        } else {
            null
        }
    }

    /**
     * Wraps the same filter snapshot that results pages use in an APPLY_FILTER user action keyed
     * by the search guid.
     */
    private fun buildApplyFilterAction(filtersVisibility: CarHireFiltersVisibility, filtersState: CarHireFiltersState, searchGuid: String): UserAction {
        val filterAndSort = buildFilterAndSort(filtersVisibility, filtersState)

        return UserAction.newBuilder()
            .setUserActionType(ActionType.APPLY_FILTER)
            .setSearchGuid(searchGuid)
            .setFilterAndSort(filterAndSort)
            .build()
    }

    private fun buildSearchResultsPage(filtersVisibility: CarHireFiltersVisibility, filtersState: CarHireFiltersState, searchGuid: String): SearchResultsPage {
        val filterAndSort = buildFilterAndSort(filtersVisibility, filtersState)
        return SearchResultsPage.newBuilder()
            .setSearchGuid(searchGuid)
            .setBusinessDomain(BusinessDomain.CAR_HIRE)
            .setCarHireFilterAndSort(filterAndSort)
            .build()
    }

    /**
     * Each selection list pairs the enabled options with the user's choices. The car type,
     * recommended and transmission lists mark an option as checked when it was selected.
     */
    private fun buildFilterAndSort(filtersVisibility: CarHireFiltersVisibility, filtersState: CarHireFiltersState): Clients.CarHireFilterAndSort {
        val carTypes = buildSelectionList(filtersVisibility.carTypesEnabled.toEnumNames(), filtersState.selectedCarTypes.toEnumNames())
        val recommendedOptions = buildSelectionList(filtersVisibility.recommendedEnabled.toEnumNames(), filtersState.selectedRecommended.toEnumNames())
        // The state records suppliers the user filtered out, so this list is built reversed, and
        // only suppliers absent from that set are checked.
        val suppliers = buildSelectionList(filtersVisibility.suppliersEnabled.map { it.name }.toSet(), filtersState.filteredOutSuppliers, true)
        // Transmission has at most one choice. With none, the label "ALL" is looked up, so it
        // shows as checked only if "ALL" is itself among the enabled names.
        val transmission = buildSelectionList(
            filtersVisibility.transmissionsEnabled.toEnumNames(),
            setOf(
                filtersState.selectedTransmission?.name ?: "ALL"
            )
        )

        return Clients.CarHireFilterAndSort.newBuilder()
            .setCarTypes(carTypes)
            .setRecommendedOptions(recommendedOptions)
            .setSuppliers(suppliers)
            .setTransmissions(transmission)
            .build()
    }

    /**
     * Emits one value per enabled option, in the set's iteration order. Selected names that are
     * not enabled are left out. Example: enabled {A, B} with selected {B} gives A unchecked and B
     * checked, or the opposite when reversed.
     */
    private fun buildSelectionList(filterList: Set<String>, selectedList: Set<String>, reversedSelection: Boolean = false):
        Clients.SelectionList.Builder {
        val outputList = Clients.SelectionList.newBuilder().setIsCollapsed(false)

        for (item in filterList) {
            var isChecked = selectedList.contains(item)
            // With reversedSelection, items missing from selectedList are the checked ones
            if (reversedSelection) isChecked = !isChecked

            outputList.addValues(
                Clients.SelectionValue
                    .newBuilder()
                    .setLabel(item)
                    .setIsChecked(isChecked)
            )
        }
        return outputList
    }
}
