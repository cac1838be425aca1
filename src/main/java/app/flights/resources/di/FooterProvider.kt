/*
 * Builds the classic footer. Its find-out-more link is a fixed base URL followed by the current
 * language code and two fixed path segments.
 */
package app.flights.resources.di

import okhttp3.HttpUrl.Companion.toHttpUrl
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import selbeno.model.PartnerFooter
import selbeno.model.PartnerFooter.ClassicFooter

class FooterProvider(
    private val localeProvider: ResourceLocaleProvider
) : () -> PartnerFooter {

    override fun invoke(): PartnerFooter {
        // Read on every invoke, so a change of locale shows up in the next footer. The builder
        // percent-encodes the code if it has characters not allowed in a path segment.
        val isoCode: String = localeProvider.languageCode

        return ClassicFooter(
            findOutMoreUrl = "https://help.example/hc/".toHttpUrl().newBuilder()
                .addPathSegment(isoCode)
                .addPathSegment("articles")
                .addPathSegment("208437869")
                .toString()
        )
    }
}
