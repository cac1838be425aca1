package net.brasaro.flights.config.entity

/**
 * True when every agent of every pricing option in this list is a DBOOK agent.
 */
val List<PricingOption>.isDbook: Boolean
    get() = all { option ->
        option.agents.all { it.bookingProposition == Agent2.BookingProposition2.DBOOK }
    }

val List<PricingOption>.isBws: Boolean
    get() = all { option ->
        option.agents.all { it.bookingProposition == Agent2.BookingProposition2.BWS }
    }

/**
 * PBOOK means a mix, e.g. one DBOOK and one BWS agent. An empty list counts as DBOOK and BWS, so
 * never PBOOK.
 */
val List<PricingOption>.isPbook: Boolean
    get() = !isDbook && !isBws && isNotEmpty()

/**
 * An empty list, or options without agents, count as complete.
 */
val List<PricingOption>.isPollingComplete: Boolean
    get() = all { option ->
        option.agents.all { it.updateStatus == Agent2.UpdateStatus.CURRENT }
    }

val DalneVan.isPollingComplete: Boolean
    get() = pricingOptions.isPollingComplete
