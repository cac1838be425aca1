package net.brasaro.app.application.launch.processstart

/* Gateway for starting major sdks and components
   Responsible for the simple initialisation of components */

interface ProcessStartGateway {
    /**
     * Performs one component's setup during process start.
     */
    fun execute()
}
