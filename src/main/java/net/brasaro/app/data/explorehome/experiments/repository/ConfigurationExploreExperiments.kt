/*
 * Supplies an ExploreExperiments implementation built around an ACGConfigurationRepository passed
 * in at construction; the class declares no members of its own.
 */
package net.brasaro.app.data.explorehome.experiments.repository

import net.brasaro.app.domain.explorehome.repository.ExploreExperiments
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

class ConfigurationExploreExperiments(
    private val acgConfigurationRepository: ACGConfigurationRepository,
) : ExploreExperiments
