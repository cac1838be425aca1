/*
 * Remembers the feature flag's enabled value reported at init and, when a later session start
 * reports a different value, logs a critical configuration-mismatch error event. logInit is meant
 * to run before logStartSession. Otherwise the stored init value is null, which never equals a
 * Boolean, so any session start logs a mismatch.
 */
package net.brasaro.go.analytics.helper

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class DefaultFeatureFlagAnomalyLogger : FeatureFlagAnomalyLogger {

    companion object {
        const val TAG = "FeatureFlagAnomalyLogger"
        const val CONFIGURATION_MISMATCH = "ConfigurationMismatch"
    }

    /**
     * Both stay null until logInit runs, and each later logInit call overwrites them.
     */
    private var initConfigManagerId: String? = null
    private var initIsEnabled: Boolean? = null

    override fun logInit(configurationManagerId: String, isEnabled: Boolean) {
        initConfigManagerId = configurationManagerId
        initIsEnabled = isEnabled
    }

    override fun logStartSession(configurationManagerId: String, isEnabled: Boolean) {
        // Capture the init values as they are now, for the logged context
        val initEnabled = initIsEnabled
        val initConfigurationManagerId = initConfigManagerId
        // Only the enabled flag is compared, so a differing configuration manager id alone logs
        // nothing. Example: init true with session false logs, while init true with session true
        // does not.
        if (isEnabled != initEnabled) {
            ErrorEvent.create(
                IllegalStateException("Branch Configuration is different in time"),
                CoreErrorType.GeneralError,
                TAG
            ).withSeverity(ErrorSeverity.Critical)
                .withDescription("Branch Configuration is different in time")
                .withSubCategory(CONFIGURATION_MISMATCH)
                .withExtensionDataProvider(object : ExtensionDataProvider {
                    // Init values are added only when non-null, so a session started without
                    // logInit reports just the two session values.
                    override fun fillContext(map: MutableMap<String, Any?>) {
                        initEnabled?.let { map.put("InitEnabled", it) }
                        initConfigurationManagerId?.let { map.put("InitConfigManagerId", it) }
                        map.put("StartSessionConfigManagerId", configurationManagerId)
                        map.put("StartSessionEnabled", isEnabled)
                    }
                }).log()
        }
    }
}
