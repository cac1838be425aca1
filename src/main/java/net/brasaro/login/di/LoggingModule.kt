/*
 * Supplies LoginLogger instances: one wraps whatever set of loggers it receives in a
 * CompositeLoginLogger, and the other two expose the analytics and mini-events loggers under the
 * LoginLogger type.
 */
package net.brasaro.login.di

import net.brasaro.login.factory.AnalyticsLoginLogger
import net.brasaro.login.factory.CompositeLoginLogger
import net.brasaro.login.factory.LoginLogger
import net.brasaro.login.factory.MiniEventsLoginLogger

object LoggingModule {

    fun provideCompositeLogger(loggers: Set<@JvmSuppressWildcards LoginLogger>): LoginLogger = CompositeLoginLogger(loggers)

    fun provideLogger(logger: AnalyticsLoginLogger): LoginLogger = logger

    fun provideAlternateLogger(logger: MiniEventsLoginLogger): LoginLogger = logger
}
