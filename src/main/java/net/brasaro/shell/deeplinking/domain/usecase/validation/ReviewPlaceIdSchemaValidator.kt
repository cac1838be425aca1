/*
 * Accepts a review place id schema only when it exactly matches one of the two listed names, case
 * included.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

class ReviewPlaceIdSchemaValidator : ParamValidator {
    companion object {
        private val validSchemas = listOf("ddbid", "trip_id")
    }

    override fun getName(): String =
        "review_place_id_schema"

    override fun validate(value: String): Single<Boolean> = Single.just(validSchemas.contains(value))
}
