package net.brasaro.carhire.quotes

import net.brasaro.carhire.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * Reads the repository on every call instead of caching, using the same resource keys that
 * CarHireAcgConfiguration registers.
 */
class AcgCarHireConfig(private val repository: ACGConfigurationRepository) : CarHireConfig {

    override fun getApiGroupingVersion(): String = repository.getString(R.string.atbt_api_grouping_version)

    override val isFreeCancellationFilterEnabled: Boolean
        get() = repository.getBoolean(R.string.atbt_free_cancellation_filter)

    override fun isDBookEnabled(): Boolean = repository.getBoolean(R.string.atbt_dbook_enabled)
}
