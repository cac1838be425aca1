/*
 * Validation rule that accepts a string only when it parses as a URL whose scheme is HTTPS.
 */
package net.brasaro.app.domain.common.deeplink.usecase.validation

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import rx.Single

class HttpsProtocolRule : DeeplinkValidationRule {
    override val name = "httpsprotocol"
    override val type = "string"

    override fun validate(value: String): Single<Boolean> {
        val url = value.toHttpUrlOrNull()
        // Input that fails to parse gives false rather than an error.
        return Single.just(url?.isHttps ?: false)
    }
}
