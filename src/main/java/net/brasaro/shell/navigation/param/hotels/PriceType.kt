/*
 * Pairs each price display mode with its lowercase string code.
 */
package net.brasaro.shell.navigation.param.hotels

enum class PriceType(val priceRepresentation: String) {
    TotalPrice("total"),
    PricePerRoomPerNight("perroompernight")
}
