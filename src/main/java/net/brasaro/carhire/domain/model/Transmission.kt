/*
 * Transmission types; the filter state selects at most one at once.
 */
package net.brasaro.carhire.domain.model

enum class Transmission {
    MANUAL,
    AUTOMATIC,
}
