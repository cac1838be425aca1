/*
 * Loads ThreeTenABP's time-zone data through AndroidThreeTen.init with the given Context as a
 * process-start background task.
 */
package net.brasaro.shell.startup

import android.content.Context
import com.jakewharton.threetenabp.AndroidThreeTen
import net.brasaro.shell.gateway.BackgroundTask

internal class ThreeTenInitGateway(private val context: Context) : BackgroundTask {

    override val name = "ProcessStartThreeTenGateway"

    override fun execute() {
        AndroidThreeTen.init(context)
    }
}
