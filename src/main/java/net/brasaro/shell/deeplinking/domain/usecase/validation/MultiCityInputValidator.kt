/*
 * Checks the shape of a multi-city request over legs 1 to 6: each leg has date, origin and
 * destination all present or all absent, present legs run unbroken from leg 1, and leg ids appear
 * on every present leg or on none.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

internal class MultiCityInputValidator : MapValidator {
    companion object {
        private const val MULTICITY_MAX_LEGS = 6
    }

    override fun getName(): String =
        "multicityinputvalidator"

    override fun validate(params: Map<String, String>): Single<Boolean> {
        val legId1Present = params["legid1"] != null
        var lastLegEmpty = false
        for (i in 1..MULTICITY_MAX_LEGS) {
            val segmentDatePresent = params["date$i"] != null
            val segmentOriginPresent = params["origin$i"] != null
            val segmentDestinationPresent = params["destination$i"] != null
            val legIdPresent = params["legid$i"] != null
            // The set shrinks to one element only when all three flags agree.
            val criteriaMap = setOf(segmentDatePresent, segmentOriginPresent, segmentDestinationPresent)
            if (criteriaMap.size != 1 ||
                    (legId1Present && legIdPresent != segmentOriginPresent) ||
                    (segmentOriginPresent && legId1Present != legIdPresent) ||
                    (lastLegEmpty && segmentOriginPresent)
            ) {
                return Single.just(false)
            }
            lastLegEmpty = !segmentOriginPresent
        }
        return Single.just(true)
    }
}
