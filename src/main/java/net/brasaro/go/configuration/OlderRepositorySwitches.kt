package net.brasaro.go.configuration

import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository

/**
 * Registers boolean keys that default to off, each under the resource key's own name, filed
 * under the given tweak section and category.
 */
internal fun BaseACGConfigurationRepository.addSwitchesOff(sectionId: Int, categoryId: Int, vararg keys: Pair<Int, String>) {
    for ((id, name) in keys) {
        addBooleanConfig(id, name, false).setSections(sectionId, categoryId).build()
    }
}
