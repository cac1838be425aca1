/*
 * Names which kind of result was tapped; ResultTapEvent carries one as its type.
 */
package net.brasaro.hokkaido.contract.analytics

enum class ClickedItemType {
    FLIGHT, HOTEL, MESSAGE
}
