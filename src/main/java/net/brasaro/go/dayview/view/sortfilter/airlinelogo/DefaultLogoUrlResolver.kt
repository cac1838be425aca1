package net.brasaro.go.dayview.view.sortfilter.airlinelogo

/**
 * Builds the favicon logo address the day view cells use (ItineraryLegViewModelFactory); an
 * airline without an alternative id has no logo.
 */
object DefaultLogoUrlResolver : LogoUrlResolver {
    override fun resolveLogoUrl(airlineAlternativeId: String?): String? =
        airlineAlternativeId?.let { "https://logos.example/images/airlines/favicon/$it.png" }
}
