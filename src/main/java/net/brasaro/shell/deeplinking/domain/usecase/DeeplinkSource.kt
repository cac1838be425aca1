/*
 * Where a deeplink came from, with its analytics label string.
 */
package net.brasaro.shell.deeplinking.domain.usecase

enum class DeeplinkSource(val analyticsName: String) {
    PUSH("push"),
    IN_APP("in-app"),
    LINK("link")
}
