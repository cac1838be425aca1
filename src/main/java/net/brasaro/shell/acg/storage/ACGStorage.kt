/*
 * Contract for persisting and restoring string-keyed maps of Config and Experiment objects as two
 * separate collections.
 */
package net.brasaro.shell.acg.storage

import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.model.model.Experiment

interface ACGStorage {
    fun saveConfiguration(configs: Map<String, Config>)
    fun loadConfiguration(): Map<String, Config>

    fun saveExperiments(experiments: Map<String, Experiment>)
    fun loadExperiments(): Map<String, Experiment>
}
