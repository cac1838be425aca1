/*
 * Accepts only strings of one or more ASCII digits, with no sign and no length limit.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

class IntegerValidator : ParamValidator {

    override fun getName(): String =
        "integer"

    override fun validate(value: String): Single<Boolean> {
        return Single.just(value.matches("\\d+".toRegex()))
    }

}
