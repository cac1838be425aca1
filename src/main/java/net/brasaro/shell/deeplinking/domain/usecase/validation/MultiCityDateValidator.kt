/*
 * Checks that the present dates among date1 to date6 never go backwards, comparing each one, read
 * as an integer with dashes removed, against the previous present one.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single

internal class MultiCityDateValidator : MapValidator {
    override fun getName(): String =
        "multicitydatevalidator"

    override fun validate(params: Map<String, String>): Single<Boolean> {
        // 0 means no date has been seen yet
        var date = 0
        for (i in 1..6) {
            val paramValue = params["date$i"]
            val d = paramValue?.replace("-", "")
            if (d != null) {
                if (date == 0) {
                    date = Integer.valueOf(d)
                } else {
                    val currDate = Integer.valueOf(d)
                    // Equal dates pass, and absent indexes are skipped, so date1 and date3 alone
                    // are compared directly.
                    if (currDate < date) {
                        return Single.just(false)
                    }
                    date = currDate
                }
            }
        }
        return Single.just(true)
    }
}
