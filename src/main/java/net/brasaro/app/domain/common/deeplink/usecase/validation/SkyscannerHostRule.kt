package net.brasaro.app.domain.common.deeplink.usecase.validation

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import rx.Single

class SkyscannerHostRule : DeeplinkValidationRule {
    override val name = "skyscannerhost"
    override val type = "string"

    /**
     * Compares the label before the first dot of the top private domain, ignoring case:
     * a.brasaro.net gives skyscanner.
     */
    override fun validate(value: String): Single<Boolean> {
        val url = value.toHttpUrlOrNull()
        val domain = url?.topPrivateDomain()
        return Single.just(domain?.substringBefore('.')?.equals("skyscanner", true) ?: false)
    }
}
