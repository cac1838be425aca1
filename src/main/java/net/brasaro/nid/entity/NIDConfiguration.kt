/*
 * Holds the identity service's endpoints and client settings as immutable values. It has
 * hand-written value equality, hashing and a string form that cover all ten properties.
 */
package net.brasaro.nid.entity

import android.net.Uri

class NIDConfiguration(
        val tokenUri: Uri,
        val authorizationURI: Uri,
        val registrationURI: Uri,
        val deleteAccountURI: Uri,
        val forgottenPasswordUri: Uri,
        val clientID: String,
        val redirectURI: Uri,
        val connectionName: String,
        val apiKey: String,
        val audience: String) {

    /**
     * Two configurations are equal only when all ten properties match, so two instances that
     * differ only in audience are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NIDConfiguration) return false

        if (tokenUri != other.tokenUri) return false
        if (authorizationURI != other.authorizationURI) return false
        if (registrationURI != other.registrationURI) return false
        if (deleteAccountURI != other.deleteAccountURI) return false
        if (forgottenPasswordUri != other.forgottenPasswordUri) return false
        if (clientID != other.clientID) return false
        if (redirectURI != other.redirectURI) return false
        if (connectionName != other.connectionName) return false
        if (apiKey != other.apiKey) return false
        if (audience != other.audience) return false

        return true
    }

    /**
     * Folds each property's hash in the same order as equals, using the multiplier 31. With hashes
     * a and b for the first two properties, the partial result is 31*a + b, so equal
     * configurations always hash alike.
     */
    override fun hashCode(): Int {
        var result = tokenUri.hashCode()
        result = 31 * result + authorizationURI.hashCode()
        result = 31 * result + registrationURI.hashCode()
        result = 31 * result + deleteAccountURI.hashCode()
        result = 31 * result + forgottenPasswordUri.hashCode()
        result = 31 * result + clientID.hashCode()
        result = 31 * result + redirectURI.hashCode()
        result = 31 * result + connectionName.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + audience.hashCode()
        return result
    }

    /**
     * Lists every property by name in constructor order.
     */
    override fun toString(): String {
        return "NIDConfiguration(" +
                "tokenUri=$tokenUri, " +
                "authorizationURI=$authorizationURI, " +
                "registrationURI=$registrationURI, " +
                "deleteAccountURI=$deleteAccountURI, " +
                "forgottenPasswordUri=$forgottenPasswordUri, " +
                "clientID=$clientID, " +
                "redirectURI=$redirectURI, " +
                "connectionName=$connectionName, " +
                "apiKey=$apiKey, " +
                "audience=$audience)"
    }
}
