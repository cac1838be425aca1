/*
 * Accepts a value only when it parses as an http or https URL and its scheme is https.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class HttpsProtocolValidator : TypedValidator {
    override fun getName(): String =
        "httpsprotocol"
    override fun getType(): String =
        "string"

    override fun validate(value: String): Single<Boolean> {
        val parsed = value.toHttpUrlOrNull()

        // Input that does not parse gives false rather than an error.
        return Single.just(parsed?.isHttps ?: false)
    }
}
