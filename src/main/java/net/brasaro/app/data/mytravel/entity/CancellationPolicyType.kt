/*
 * Kinds of cancellation policy, with UNSET marked as Jackson's default for unknown values.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CancellationPolicyType {
    @JsonEnumDefaultValue
    UNSET,
    FREE_CANCELLATION,
    REFUNDABLE,
    NON_REFUNDABLE,
}
