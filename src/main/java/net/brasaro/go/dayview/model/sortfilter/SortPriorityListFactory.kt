/*
 * Builds the ordered list of sort priorities for a selected sort type. The selected type comes
 * first, followed by the default priorities with no duplicates. A configuration flag, read once at
 * construction, controls BEST: when enabled, BEST leads the defaults; when disabled, selecting
 * BEST fails.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.pojo.sort.SortType

class SortPriorityListFactory(dayViewACGConfigurationRepository: DayViewACGConfigurationRepository) : (SortType) -> List<SortPriorityItem> {

    /**
     * Read once per factory, so configuration changes after construction do not affect this
     * instance.
     */
    private val fqsEnabled = dayViewACGConfigurationRepository.isSortAndFilterSecondaryEnabled

    private fun defaultSortPriorities(): List<SortPriorityItem> = when (fqsEnabled) {
        true -> listOf(
            SortTypeSortPriorityItem(SortType.BEST),
            SortTypeSortPriorityItem(SortType.PRICE),
            MultiTicketSortPriority,
            SortTypeSortPriorityItem(SortType.OUTBOUND_DEPARTURE),
            SortTypeSortPriorityItem(SortType.INBOUND_DEPARTURE),
            SortTypeSortPriorityItem(SortType.DURATION)
        )
        else -> listOf(
            SortTypeSortPriorityItem(SortType.PRICE),
            MultiTicketSortPriority,
            SortTypeSortPriorityItem(SortType.OUTBOUND_DEPARTURE),
            SortTypeSortPriorityItem(SortType.INBOUND_DEPARTURE),
            SortTypeSortPriorityItem(SortType.DURATION)
        )
    }

    /**
     * Only BEST is ever rejected, and only when the flag is off; every other sort type is always
     * allowed.
     */
    private fun isSortTypeAllowed(sortType: SortType) = fqsEnabled || sortType != SortType.BEST

    override fun invoke(selectedSortType: SortType): List<SortPriorityItem> {
        // require throws IllegalArgumentException, carrying this message, when BEST is selected
        // with the flag off.
        require(isSortTypeAllowed(selectedSortType)) { "\"Best\" sort type should not be possible when FQS is disabled" +
            " [FQS_Enabled = $fqsEnabled sortType = $selectedSortType]" }
        // Example: with the flag on and OUTBOUND_DEPARTURE selected, the set starts with
        // OUTBOUND_DEPARTURE. addAll then appends BEST, PRICE and MultiTicketSortPriority, skips
        // the equal OUTBOUND_DEPARTURE item, and appends INBOUND_DEPARTURE and DURATION, giving
        // six entries.
        return createLinkedSet<SortPriorityItem>(SortTypeSortPriorityItem(selectedSortType)).apply { addAll(defaultSortPriorities()) }.toList()
    }
}
