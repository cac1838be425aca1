/*
 * A contract for a configuration step with an Int id, run with a Context.
 */
package net.brasaro.shell.config.step

import android.content.Context

interface ConfigStep {
    val id: Int

    fun execute(context: Context)
}
