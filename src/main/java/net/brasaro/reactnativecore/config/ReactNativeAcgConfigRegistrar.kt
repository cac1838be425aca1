/*
 * Registers three React Native developer settings with the configuration repository when
 * initialize runs: two boolean toggles and one string setting whose allowed values come from a
 * string array resource. Each entry is created by an add call, grouped with setSections and
 * completed with build.
 */
package net.brasaro.reactnativecore.config

import android.content.Context
import java.util.Arrays
import net.brasaro.reactnativecore.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class ReactNativeAcgConfigRegistrar(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : Initializer {
    override fun initialize() {
        acgConfigurationRepository.addBooleanConfig(
            R.string.react_native_events_log,
            "React_Native_Events_Log",
            false
        ).setSections(R.string.tweak_section_acg_development, R.string.tweak_category_react_native).build()

        // Defaults to false, with build-specific defaults added for the values 1, 4 and 16; only
        // the one for 1 sets true.
        acgConfigurationRepository.addBooleanConfig(
            R.string.mini_events_logger_rn,
            "Log_Mini_Events_RN",
            false
        )
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_yohoho)
            .addBuildSpecificDefault(1, true)
            .addBuildSpecificDefault(4, false)
            .addBuildSpecificDefault(16, false)
            .build()

        // ReactNativeAppStart reads this setting with Integer.parseInt and falls back to 1 for any
        // non-numeric value, so only integer options here change the measurement limit.
        val react_native_performance_metrics_max_times_options =
            context.resources.getStringArray(R.array.react_native_performance_metrics_max_times_options)
        acgConfigurationRepository.addStringConfig(
            R.string.react_native_performance_metrics_max_times,
            "HNT_RN_Performance_Metrics_Times",
            "1"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_react_native)
            .setSelectableValues(Arrays.asList(*react_native_performance_metrics_max_times_options)).build()
    }
}
