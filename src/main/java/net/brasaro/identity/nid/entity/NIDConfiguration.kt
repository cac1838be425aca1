package net.brasaro.identity.nid.entity

import android.net.Uri

/**
 * Endpoints and client settings used by the identity flows.
 */
data class NIDConfiguration(
    val tokenUri: Uri,
    val authorizationURI: Uri,
    val registrationURI: Uri,
    val deleteAccountURI: Uri,
    val forgottenPasswordUri: Uri,
    val clientID: String,
    val redirectURI: Uri,
    val connectionName: String,
    val apiKey: String,
    val audience: String,
    val otpGrantType: String,
)
