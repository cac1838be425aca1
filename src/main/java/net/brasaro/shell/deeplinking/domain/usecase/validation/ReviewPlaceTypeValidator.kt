/*
 * Accepts a review place type only when it exactly matches one of the listed type names, case
 * included.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

class ReviewPlaceTypeValidator : ParamValidator {
    companion object {
        private val validTypes = listOf("City", "Region", "Attraction", "Hotel", "Restaurant", "Vacation", "Rental")
    }

    override fun getName(): String =
        "review_place_type"

    override fun validate(value: String): Single<Boolean> = Single.just(validTypes.contains(value))
}
