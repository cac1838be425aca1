/*
 * Lists the kinds of contact, with UNSET as Jackson's default for unknown names.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PersonContactType {
    @JsonEnumDefaultValue
    UNSET,
    EMAIL,
    PHONE
}
