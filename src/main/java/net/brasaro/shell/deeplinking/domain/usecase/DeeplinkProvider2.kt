/*
 * Deeplink providers, each carrying the name used in analytics.
 */
package net.brasaro.shell.deeplinking.domain.usecase

enum class DeeplinkProvider2(val analyticsName: String) {
    APPS_FLYER("AppsFlyer"),
    BRANCH_IO("BranchIO"),
    FACEBOOK("Facebook"),
    SKYSCANNER("TravelApp"),
    WEB("Web")
}
