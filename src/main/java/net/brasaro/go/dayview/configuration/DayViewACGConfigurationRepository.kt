package net.brasaro.go.dayview.configuration

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * The day view's feature switches, read from the remote configuration. It is also a plain
 * ACGConfigurationRepository, so callers can read any other key through getBoolean and getString.
 */
interface DayViewACGConfigurationRepository : ACGConfigurationRepository {
    val isEcoFilterEnabled: Boolean

    val isBackToPreviousScreenEnabled: Boolean

    val isBaggageAndFarePolicyEnabled: Boolean

    val isHeaderHighlightEnabled: Boolean

    val isCrosslinkEnabled: Boolean

    val isFlexibleTicketsEnabled: Boolean

    val isSortAndFilterPrimaryEnabled: Boolean

    val isSortAndFilterSecondaryEnabled: Boolean
}
