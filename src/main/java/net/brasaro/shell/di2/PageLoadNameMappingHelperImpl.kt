/*
 * Maps fragment page names to RUM page names using a string read from remote config. The config is
 * parsed lazily, once per instance, into a map with lowercased and trimmed keys. isFromDeeplink
 * tests for membership in the map, and resolvePageName looks up the mapped name.
 */
package net.brasaro.shell.di2

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.rum.RumNavigationHelper

class PageLoadNameMappingHelperImpl(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val errorLogger: (Exception, String) -> Unit = PageLoadNameMappingErrorLogger
) : RumNavigationHelper {

    /**
     * The config is read and parsed on the first use of mappings. Any parse exception is logged
     * through errorLogger and replaced by an empty map, so isFromDeeplink then returns false for
     * every page.
     */
    private val mappingsLazy = lazy {
        val configValue = acgConfigurationRepository.getString(R.string.rum_page_load_logging_page_name_mapping)
        try {
            parseMappings(configValue)
        } catch (e: Exception) {
            errorLogger(e, configValue)

            mapOf<String, String>()
        }
    }

    private val mappings by mappingsLazy

    // Config value is a comma separated list of "pageName=mappedName" entries
    private fun parseMappings(configValue: String): Map<String, String> {
        // Example: the config " Home = home_page,Search=results" gives the map {"home" to
        // "home_page", "search" to "results"}.
        return configValue.split(",").associate {
            val mapping = it.lowerCaseAndTrim().split("=")
            // An entry without "=" makes mapping[1] throw, and so does an empty config string,
            // which splits into one empty entry. The throw falls to the catch above and empties
            // the whole map.
            mapping[0] to mapping[1]
        }
    }

    override fun resolvePageName(pageName: String?): String? =
        pageName?.let { mappings[it.lowerCaseAndTrim()] }?.let {
            it.lowerCaseAndTrim()
        } ?: throw IllegalArgumentException("Mapping not provided via config for $pageName")

    override fun isFromDeeplink(pageName: String?): Boolean =
        pageName != null && mappings.containsKey(
            pageName.lowerCaseAndTrim()
        )
}
