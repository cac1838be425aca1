/*
 * Lists payment types, with UNSET marked as Jackson's default for unknown values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PaymentTypeEnum {
    @JsonEnumDefaultValue
    UNSET,
    PAY_ON_ARRIVAL,
    PRE_PAID
}
