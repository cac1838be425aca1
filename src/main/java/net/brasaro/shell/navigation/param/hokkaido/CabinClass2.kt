/*
 * Lists the four cabin classes stored in search parameters.
 */
package net.brasaro.shell.navigation.param.hokkaido

enum class CabinClass2 {
    ECONOMY,
    PREMIUM_ECONOMY,
    BUSINESS,
    FIRST
}
