package net.brasaro.hokkaido.features.commons.view

/**
 * Groups of view types; each group maps to the provider that builds its holders.
 */
enum class ViewType {
    Loading,
    Flights,
    Hotels,
    Extra
}
