/*
 * Process-start step whose execute only calls SLOGInitializer.init() with no arguments.
 */
package net.brasaro.app.application.launch.processstart

import net.brasaro.utilities.SLOGInitializer

class ProcessStartLoggingGateway : ProcessStartGateway {

    /* Initializes SLOG */
    override fun execute() {
        SLOGInitializer.init()
    }
}
