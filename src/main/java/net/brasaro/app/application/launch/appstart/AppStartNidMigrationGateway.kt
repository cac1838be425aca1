/*
 * Launch step that runs the NID migrator only when the config_nid_enabled boolean in the ACG
 * configuration repository is true; otherwise execute does nothing at all.
 */
package net.brasaro.app.application.launch.appstart

import net.brasaro.go.R
import net.brasaro.go.app.StartupTask as NIDMigrator
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

class AppStartNidMigrationGateway(
    private val nidMigrator: NIDMigrator,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : AppStartGateway {

    override fun execute() {
        val nidAndDeviceIdEnabled = acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)
        if (nidAndDeviceIdEnabled) {
            nidMigrator.execute()
        }
    }
}
