/*
 * Targets that DayViewNavigationParamMapper turns into launch modes and flexible-ticket flags.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare

enum class SearchTarget {
    NONE, FILTER, MULTI_CITY
}
