/*
 * Contract for a store of config and experiment maps, each keyed by string, read and replaced
 * whole.
 */
package net.brasaro.shell.acg.storage

import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.model.model.Experiment

interface ACGRepository {

    var configuration: Map<String, Config>

    var experiments: Map<String, Experiment>

}
