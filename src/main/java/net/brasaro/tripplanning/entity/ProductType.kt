/*
 * Enumerates two product kinds, flights and hotels.
 */
package net.brasaro.tripplanning.entity

enum class ProductType {
    FLIGHT,
    HOTEL
}
