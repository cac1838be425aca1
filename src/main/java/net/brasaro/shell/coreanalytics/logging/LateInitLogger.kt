package net.brasaro.shell.coreanalytics.logging

/**
 * A [Logger] which can have its delegate set later on through [setLogger].
 */
interface LateInitLogger : Logger {
    fun setLogger(logger: Logger)
}
