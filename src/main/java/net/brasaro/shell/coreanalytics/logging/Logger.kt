package net.brasaro.shell.coreanalytics.logging

import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem

/**
 * Logs Diagnostics at debug, error and info level.
 */
interface Logger {
    /**
     * Logs a debug-level Diagnostic.
     *
     * @param debugItem The structure containing the properties to be logged.
     */
    fun d(debugItem: DebugItem)

    /**
     * Logs an error-level Diagnostic.
     *
     * @param errorItem The structure containing the properties to be logged.
     */
    fun e(errorItem: ErrorItem)

    /**
     * Logs an info-level Diagnostic.
     *
     * @param infoItem The structure containing the properties to be logged.
     */
    fun i(infoItem: InfoItem)
}
