package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class HttpsProtocolValidator : TypedValidator {
    override val name: String
        get() = "httpsprotocol"
    override val type: String
        get() = "string"

    override fun validate(value: String): Single<Boolean> {
        val parsed = value.toHttpUrlOrNull()

        return Single.just(parsed?.isHttps ?: false)
    }
}
