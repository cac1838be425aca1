package net.brasaro.shell.config.acg.storage

import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.model.model.Experiment

/**
 * Repository which provides a way of getting and storing the acg configuration.
 */
interface ACGRepository {

    /**
     * Whether a configuration has been stored since startup.
     */
    val isConfigurationUpdated: Boolean

    /**
     * A map representing the current configuration values.
     */
    var configuration: Map<String, Config>

    /**
     * A map of experiments.
     */
    var experiments: Map<String, Experiment>
}
