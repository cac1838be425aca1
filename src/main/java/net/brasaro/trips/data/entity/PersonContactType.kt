/*
 * Lists contact kinds, with UNSET marked as Jackson's default for unknown values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PersonContactType {
    @JsonEnumDefaultValue
    UNSET,
    EMAIL,
    PHONE
}
