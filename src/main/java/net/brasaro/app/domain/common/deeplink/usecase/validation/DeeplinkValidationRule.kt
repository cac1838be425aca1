package net.brasaro.app.domain.common.deeplink.usecase.validation

import net.brasaro.app.domain.common.deeplink.usecase.HasNameAndType
import rx.Single

/**
 * A named rule for the values of one parameter type.
 */
interface DeeplinkValidationRule : HasNameAndType {

    override val name: String

    override val type: String

    fun validate(value: String): Single<Boolean>
}
