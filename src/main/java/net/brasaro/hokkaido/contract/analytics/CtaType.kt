/*
 * Call-to-action buttons whose taps CtaTapAnalyticsAction can report.
 */
package net.brasaro.hokkaido.contract.analytics

enum class CtaType {
    RETRY,
    SHOW_ALL,
    FAILURE_SHOW_ALL,
    FILTER,
    SELECT_ORIGIN,
    SELECT_DESTINATION
}
