/*
 * Extension functions that read or toggle selections on CarHireFiltersState, each toggle returning
 * a new copy instead of mutating the receiver.
 */
package net.brasaro.carhire.domain.model

fun CarHireFiltersState.transmissionEnabled(transmission: Transmission): Boolean =
    this.selectedTransmission == transmission

/**
 * Transmission is single-choice: toggling the already selected value clears it, so MANUAL then
 * MANUAL gives null, while MANUAL then AUTOMATIC gives AUTOMATIC.
 */
fun CarHireFiltersState.toggleTransmission(transmission: Transmission): CarHireFiltersState =
    copy(selectedTransmission = if (this.selectedTransmission == transmission) null else transmission)

fun CarHireFiltersState.recommendedEnabled(recommended: RecommendedFilter): Boolean =
    this.selectedRecommended.contains(recommended)

/**
 * Recommended filters are multi-choice: the value is removed if present, otherwise added.
 */
fun CarHireFiltersState.toggleRecommended(recommended: RecommendedFilter): CarHireFiltersState =
    copy(
        selectedRecommended = if (this.selectedRecommended.contains(recommended)) {
            this.selectedRecommended - recommended
        } else {
            this.selectedRecommended + recommended
        }
    )
