/*
 * Launch step that forwards execute to the process-start helper, passing along the Context it was
 * constructed with.
 */
package net.brasaro.app.application.launch.appstart

import android.content.Context
import net.brasaro.go.application.appstart.ProcessStartHelper

class AppStartProcessStartEventGateway(private val processStartHelper: ProcessStartHelper, private val context: Context) : AppStartGateway {
    override fun execute() {
        processStartHelper.start(context)
    }
}
