/*
 * Names the three header variants carried by navigation parameters such as
 * OriginSelectionNavigationParam.
 */
package net.brasaro.tripplanning.entity.navigation

enum class HeaderType {
    LEGACY,
    EDIT_MODE,
    FLOW
}
