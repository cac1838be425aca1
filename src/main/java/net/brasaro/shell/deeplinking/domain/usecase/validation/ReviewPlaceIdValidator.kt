package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

/**
 * Validator for the review place ID parameter; any value is accepted.
 */

class ReviewPlaceIdValidator : ParamValidator {
    override fun getName(): String =
        "review_place_id"

    override fun validate(value: String): Single<Boolean> = Single.just(true)
}
