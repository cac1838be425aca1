/*
 * Process-start step built with a LocalizationManager and run through the shared execute entry
 * point.
 */
package net.brasaro.app.application.launch.processstart

import net.brasaro.shell.localization.manager.LocalizationManager

class ProcessStartLocalizationGateway(private val localizationManager: LocalizationManager
) : ProcessStartGateway {

    override fun execute() {
    }
}
