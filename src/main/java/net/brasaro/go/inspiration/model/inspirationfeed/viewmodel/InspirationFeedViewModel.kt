package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

/**
 * One row of the inspiration feed. Rows that lead to a destination name its place id.
 */
abstract class InspirationFeedViewModel {
    open val destinationPlaceId: String?
        get() = null
}
