/*
 * Models three outcomes of an Anonymus identity request: an identity on success, a revocation
 * reason, or an unexpected status code with message; being sealed, a when over it can be
 * exhaustive.
 */
package net.brasaro.app.domain.anonymus.model

import kotlinx.serialization.Serializable

sealed class AnonymusHttpResponse {

    data class Success(
        val data: AnonymusIdentity
    ) : AnonymusHttpResponse()

    @Serializable
    data class IdentityRevoked(
        val reason: String
    ) : AnonymusHttpResponse()

    data class UnexpectedHttpError(
        val statusCode: Int,
        val message: String,
    ) : AnonymusHttpResponse()
}
