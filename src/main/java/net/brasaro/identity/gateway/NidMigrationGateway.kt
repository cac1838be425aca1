/*
 * Adapts a migrator from another StartupTask interface to the shell's StartupTask, delegating
 * execute and reporting a fixed name.
 */
package net.brasaro.identity.gateway

import net.brasaro.go.app.StartupTask as NidMigrator
import net.brasaro.shell.gateway.StartupTask

class NidMigrationGateway(private val nidMigrator: NidMigrator) : StartupTask {

    override val name: String get() = gatewayName

    private val gatewayName = "AppStartNidMigrationGateway"

    override fun execute() {
        nidMigrator.execute()
    }
}
