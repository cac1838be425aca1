/*
 * Process-start step that forwards the stored Context to CoreKahunaConfigurator.onAppCreate; all
 * setup work happens inside that configurator.
 */
package net.brasaro.app.application.launch.processstart

import android.content.Context
import net.brasaro.go.application.configurator.CoreKahunaConfigurator

class ProcessStartKahunaGateway(private val coreKahunaConfigurator: CoreKahunaConfigurator,
                                private val context: Context) : ProcessStartGateway {

    override fun execute() {
        coreKahunaConfigurator.onAppCreate(context)
    }
}
