package net.brasaro.shell.localization.provider

/**
 * Provider of the comma separator, including its trailing space.
 */
interface CommaProvider {
    val comma: String
}
