/*
 * A startup task whose only work is to subscribe the privacy-policy consent logger to consent
 * changes when the startup sequence runs it.
 */
package net.brasaro.app.application.viewpump

import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.PrivacyPolicyConsentLogger

class AppStartPrivacyConsentLoggerGateway(
    private val privacyPolicyConsentLogger: PrivacyPolicyConsentLogger
) : StartupTask {

    override val name: String = "AppStartPrivacyConsentLoggerGateway"

    override fun execute() {
        privacyPolicyConsentLogger.subscribeToConsentChanges()
    }
}
