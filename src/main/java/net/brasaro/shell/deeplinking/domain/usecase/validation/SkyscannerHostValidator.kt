/*
 * Accepts a URL only when its registrable domain is one of the listed domains, so any subdomain of
 * a listed domain also passes.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class SkyscannerHostValidator : TypedValidator {
    override fun getName(): String =
        "skyscannerhost"
    override fun getType(): String =
        "string"

    /**
     * Entries are compared with the top private domain, so they must be registrable domains, not
     * full hosts with extra labels.
     */
    private val skyscannerDomains = setOf(
        "tianxun.com",
        "skyscanner.at",
        "skyscanner.com.au",
        "skyscanner.com.br",
        "skyscanner.ca",
        "skyscanner.ch",
        "skyscanner.cz",
        "skyscanner.de",
        "skyscanner.dk",
        "skyscanner.es",
        "skyscanner.fi",
        "skyscanner.fr",
        "skyscanner.com",
        "skyscanner.hu",
        "skyscanner.ie",
        "skyscanner.co.in",
        "skyscanner.it",
        "skyscanner.co.kr",
        "skyscanner.nl",
        "skyscanner.no",
        "skyscanner.pl",
        "skyscanner.pt",
        "skyscanner.ro",
        "skyscanner.ru",
        "skyscanner.se",
        "skyscanner.co.th",
        "skyscanner.com.tr",
        "skyscanner.com.tw",
        "skyscanner.com.ua",
        "skyscanner.ae",
        "skyscanner.gg",
        "skyscanner.jp",
        "skyscanner.co.id",
        "skyscanner.co.il",
        "skyscanner.co.nz",
        "skyscanner.com.hk",
        "skyscanner.com.my",
        "skyscanner.com.ph",
        "skyscanner.com.sg",
        "skyscanner.com.vn",
        "skyscanner.co.uk",
        "brasaro.net"
    )

    override fun validate(value: String): Single<Boolean> {
        val parsed = value.toHttpUrlOrNull()

        // toHttpUrlOrNull parses only http and https. topPrivateDomain cuts a host such as
        // a.b.<listed domain> down to the listed domain using the public suffix list. It returns
        // null for IP addresses and bare public suffixes, which give false, as unparseable input
        // does.
        return Single.just(parsed?.topPrivateDomain()?.let(skyscannerDomains::contains) ?: false)
    }
}
