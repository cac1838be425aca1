/*
 * Lists the payment types, with UNSET as Jackson's fallback for unknown values.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PaymentTypeEnum {
    @JsonEnumDefaultValue
    UNSET,
    PAY_ON_ARRIVAL,
    PRE_PAID
}
