package net.brasaro.app.domain.common.deeplink.usecase

/**
 * Something filed under its parameter type, then its name: the macros and the named validation
 * rules (DeeplinkInitializer keys them by type, then name).
 */
interface HasNameAndType {

    val name: String

    val type: String
}
