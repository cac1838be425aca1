/*
 * Fixed analytics IDs for the screen and button, plus a web page URL that ends awaiting a locale
 * code.
 */
package net.brasaro.travellerstats

object TravellerStatsConstants {
    val environmentUrl = "https://www.travel.example/environment/?showReducedPage=true&locale="
    val screenId = "TravellerStats"
    val elementId = "FindOutMore"
}
