/*
 * Groups the endpoint URIs, client identifiers and grant type the identity flows need, as a plain
 * immutable value.
 */
package net.brasaro.identity.nid.entity

import android.net.Uri

data class NIDConfiguration(
    val tokenUri: Uri,
    val authorizationUri: Uri,
    val registrationUri: Uri,
    val deleteAccountUri: Uri,
    val forgottenPasswordUri: Uri,
    val clientId: String,
    val redirectUri: Uri,
    val connectionName: String,
    val apiKey: String,
    val audience: String,
    val otpGrantType: String,
)
