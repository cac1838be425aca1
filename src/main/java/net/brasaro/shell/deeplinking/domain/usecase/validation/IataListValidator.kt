/*
 * Splits the value on pipes, runs each piece through the given IATA validator and ANDs the
 * results, so one failing piece fails the whole list.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Observable
import io.reactivex.Single

internal class IataListValidator(private val iataRule: IataValidator) :
    ParamValidator {
    override fun getName(): String =
        "iatalist"

    override fun validate(value: String): Single<Boolean> {
        return Observable
            .fromIterable(value.split(Regex("""\|""")))
            .flatMap {
                iataRule.validate(it).toObservable()
            }
            .reduce(BooleanAndReducer)
            .toSingle()
    }
}
