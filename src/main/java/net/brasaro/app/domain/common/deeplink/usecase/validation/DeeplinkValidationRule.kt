package net.brasaro.app.domain.common.deeplink.usecase.validation

import rx.Single

/**
 * A named rule for the values of one parameter type.
 */
interface DeeplinkValidationRule {

    val name: String

    val type: String

    fun validate(value: String): Single<Boolean>
}
