/*
 * Enum of locality kinds; DOMESTIC is its only value.
 */
package net.brasaro.themedhotels.widget.entity

enum class Locality {
    DOMESTIC
}
