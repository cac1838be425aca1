/*
 * Membership checks on CarHireFiltersVisibility; these test enabled options, not the user's
 * selections.
 */
package net.brasaro.carhire.domain.model

fun CarHireFiltersVisibility.transmissionEnabled(transmission: Transmission): Boolean =
    transmissionsEnabled.contains(transmission)

fun CarHireFiltersVisibility.recommendedEnabled(recommended: RecommendedFilter): Boolean =
    this.recommendedEnabled.contains(recommended)
