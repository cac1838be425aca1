/*
 * Sets up the MyTravel scheduled executor with an auto-refresh interval read as a string from
 * remote configuration.
 */
package net.brasaro.app.application.launch.appstart

import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class AppStartMyTravelInitGateway(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val myTravelScheduledExecutor: MyTravelScheduledExecutor,
    private val errorEventFactory: MyTravelErrorEventFactory
) : AppStartGateway {

    override fun execute() {
        // A non-numeric value is logged as an info-level error event and replaced by 300 (60 * 5),
        // which then passes the check below.
        val interval = try {
            acgConfigurationRepository.getString(R.string.config_mytravel_autorefresh_interval).toLong()
        } catch (tr: NumberFormatException) {
            errorEventFactory.create(tr, TAG)
                .withSeverity(ErrorSeverity.Info)
                .withDescription("Provided non-numeric refresh interval")
                .log()
            60 * 5L // Fallback when the configured interval is not numeric
        }

        // Zero or a negative value skips setup; for example "0" parses to 0 and nothing is
        // scheduled here.
        if (interval > 0) {
            myTravelScheduledExecutor.setup(interval)
        }
    }

    companion object {
        private const val TAG = "AppStartMyTravelInitGateway"
    }
}
