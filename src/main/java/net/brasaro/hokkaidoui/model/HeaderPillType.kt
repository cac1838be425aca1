/*
 * Names the four kinds a header pill can have, as used by HeaderPillUiModel.
 */
package net.brasaro.hokkaidoui.model

enum class HeaderPillType {
    ORIGIN,
    DATE,
    PASSENGER,
    CABIN_CLASS
}
