/*
 * Sealed base pairing each analytics action with its view and action type.
 */
package net.brasaro.hokkaido.contract.analytics

sealed class AnalyticsAction(
    open val viewType: ViewType,
    open val actionType: ActionType
)
