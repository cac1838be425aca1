/*
 * Turns any throwable into a flights configuration error event and hands it to the mini events
 * logger. The injected mapper picks the error type, and the session token supplies the session id.
 * The throwable's message, class name and stack trace fill a nested log message that is marked as
 * an exception from the flights configuration component.
 */
package net.brasaro.flights.config.providers

import android.util.Log
import net.brasaro.flights.config.entity.SessionToken
import net.brasaro.flights.config.providers.errors.ErrorTypeMapper
import net.brasaro.schemas.Apps
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import retrofit2.HttpException

class ConfigErrorEventLogger(
    private val mapThrowableToErrorType: ErrorTypeMapper,
    private val minieventLogger: MiniEventsLogger,
    private val flightsConfigDataTrackingSessionIdRepository: SessionToken
) {
    fun logError(throwable: Throwable) {
        val errorEvent = ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.newBuilder()
            .setErrorType(mapThrowableToErrorType(throwable))
            .setFlightsConfigSessionId(flightsConfigDataTrackingSessionIdRepository.sessionId)
            .setMessage(Apps.LogMessage.newBuilder().apply {
                message = throwable.message.orEmpty()
                // Only HTTP failures carry a status code, and every other throwable reports 0.
                statusCode = (throwable as? HttpException)?.code() ?: 0
                component = Apps.Component.FLIGHTS_CONFIGURATION
                severity = Apps.LogMessage.Severity.EXCEPTION
                exception = Apps.LogMessage.Exception.newBuilder().apply {
                    // Anonymous or local classes have no simple name, so the JVM class name is
                    // used instead.
                    name = throwable::class.simpleName ?: throwable.javaClass.name
                    message = throwable.message.orEmpty()
                    stacktrace = Log.getStackTraceString(throwable).orEmpty()
                }.build()
            }.build()).build()
        minieventLogger.logMiniEvent(errorEvent)
    }
}
