/*
 * Extension checks that sort a list of carrier flex records by how many entries have a non-null
 * policy link.
 */
package net.brasaro.flights.config.entity

fun List<CarrierFlexInfo>.hasMoreThanOneAndAllValidPolicyLinks(): Boolean {
    return this.size > 1 && all { it.policyLink != null }
}

/**
 * Also true whenever the stricter all-links check above is true.
 */
fun List<CarrierFlexInfo>.hasMoreThanOneButAtLeastOneValidPolicyLink(): Boolean {
    return this.size > 1 && any { it.policyLink != null }
}

fun List<CarrierFlexInfo>.hasFlexTicketInfo(): Boolean {
    return this.any { it.policyLink != null }
}

fun List<CarrierFlexInfo>.hasOneCarrierWithValidDescriptionAndPolicyLink(): Boolean {
    return this.size == 1 && this[0].policyLink != null && this[0].policyDescription != null
}

/**
 * An empty list gives true here, while hasFlexTicketInfo gives false.
 */
fun List<CarrierFlexInfo>.hasNoValidPolicyLink(): Boolean {
    return all { it.policyLink == null }
}
