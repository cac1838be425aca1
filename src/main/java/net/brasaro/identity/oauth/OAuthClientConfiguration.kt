/*
 * Holds the OAuth client id used when building token requests.
 */
package net.brasaro.identity.oauth

data class OAuthClientConfiguration(val clientId: String)
