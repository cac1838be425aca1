package net.brasaro.go.dayview.view.sortfilter.airlinelogo

/**
 * Gives the logo image address of an airline from its alternative id.
 */
interface LogoUrlResolver {
    fun resolveLogoUrl(airlineAlternativeId: String?): String?
}
