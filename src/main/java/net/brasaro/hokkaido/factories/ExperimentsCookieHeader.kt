/*
 * Builds a Cookie header from the experiment variants: the formatter turns them into one string,
 * which is sent as the ssab cookie value.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.hokkaido.experiment.analytics.VariantsFormatter
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider

class ExperimentsCookieHeader(
        private val experimentsProvider: ExperimentAnalyticsProvider,
        private val mapExperimentsToCookieString: VariantsFormatter
) : HeaderProvider {

    override fun invoke(): Pair<String, String>? {
        val cookieValue = mapExperimentsToCookieString(experimentsProvider.experimentVariants)
        // A blank string means there is nothing to report, so null is returned and the interceptor
        // adds no Cookie header at all.
        return if (cookieValue.isNotBlank()) "Cookie" to "ssab=${cookieValue}" else null
    }
}
