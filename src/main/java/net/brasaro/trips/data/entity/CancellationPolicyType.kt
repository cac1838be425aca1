/*
 * Cancellation policy kinds; UNSET is marked as Jackson's default for unrecognised values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CancellationPolicyType {
    @JsonEnumDefaultValue
    UNSET,
    FREE_CANCELLATION,
    REFUNDABLE,
    NON_REFUNDABLE;
}
