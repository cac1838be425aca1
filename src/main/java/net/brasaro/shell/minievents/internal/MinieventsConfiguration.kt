package net.brasaro.shell.minievents.internal

import net.brasaro.schemas.Commons

/**
 * Every setting is supplied as a function, so values such as the database size limit or the
 * Slipstream URL are read each time they are needed rather than fixed at construction.
 */
data class MinieventsConfiguration(

    /**
     * The method returns true when the mini event interceptor is enabled
     */
    val isInterceptorEnabled: ((Int) -> Boolean),

    /**
     * The max database size of mini events acceptable
     */
    val maxDatabaseSizeProvider: () -> Int,

    /**
     * Provides the Slipstream URL
     */
    val slipsteamUrl: (() -> String),

    /**
     * Whether internal logging is enabled
     */
    val enableInternalLogging: () -> Boolean,

    /*
    A callback to be used when an event happens on the MinieventsLogger
     */
    val onEvent: (messageBody: String, schema: String, header: Commons.MiniHeader.Builder) -> Unit
) {
    override fun toString(): String {
        return "MinieventsConfigurationService(isInterceptorEnabled=$isInterceptorEnabled, maxDatabaseSizeProvider=$maxDatabaseSizeProvider, slipsteamUrl=$slipsteamUrl, enableInternalLogging=$enableInternalLogging, onEvent=$onEvent)"
    }

}
