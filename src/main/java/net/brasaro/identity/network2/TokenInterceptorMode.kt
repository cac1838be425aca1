/*
 * Selects when HttpClientProviderImpl adds a token interceptor; Never adds none.
 */
package net.brasaro.identity.network2

enum class TokenInterceptorMode {
    Never,
    Always,
    OnlyIfLoggedIn
}
