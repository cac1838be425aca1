/*
 * Declares a deeplink use case that reports whether a given string matches.
 */
package net.brasaro.shell.deeplinking.domain.usecase

interface StringMatcher : DeepLinkUseCase {

    fun matches(string: String): Boolean
}
