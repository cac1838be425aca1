/*
 * Enumerates the two ways a back navigation is reported, BUTTON or NATIVE, for
 * NavigateBackTapEvent.
 */
package net.brasaro.hokkaido.contract.analytics

enum class BackNavigationType {
    BUTTON,NATIVE
}
