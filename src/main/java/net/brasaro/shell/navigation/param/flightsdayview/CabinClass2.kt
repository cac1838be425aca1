/*
 * Declares four fixed cabin-class constants, from ECONOMY through FIRST.
 */
package net.brasaro.shell.navigation.param.flightsdayview

enum class CabinClass2 { ECONOMY, PREMIUMECONOMY, BUSINESS, FIRST }
