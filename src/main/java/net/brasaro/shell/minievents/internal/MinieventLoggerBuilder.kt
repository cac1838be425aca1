/*
 * Collects default and caller-added filters, then wires a processing orchestrator, a sending
 * orchestrator and an orchestrated logger into one mini event logger. addFilter sorts each new
 * filter into the plain or readiness-aware list and wraps it with its config key. build creates
 * both orchestrators, assembles the logger, sets the metric logger, and only then starts sending.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.minievents.contract.MinieventLogger.Builder
import net.brasaro.minievents.contract.ReadinessFilter
import net.brasaro.schemas.Commons
import net.brasaro.shell.minievents.internal.u.DefaultInterceptors

internal class MinieventLoggerBuilder(
    private val isInternalLoggingEnabled: Boolean,
    private val isInterceptorEnabled: (Int) -> Boolean,
    defaultInterceptors: DefaultInterceptors,
    private val processingOrchestratorFactory: (
        interceptors: List<MiniEventFilter>,
        deferredInterceptors: List<ReadinessFilter>,
    ) -> ProcessingOrchestrator,
    private val sendingOrchestratorFactory: (
        () -> MetricLogger,
    ) -> SendingOrchestrator,
    private val onEvent: (String, String, Commons.MiniHeader.Builder) -> Unit,
) : Builder {

    private val interceptors: MutableList<MiniEventFilter> =
        defaultInterceptors.interceptors.toMutableList()

    private val deferredInterceptors: MutableList<ReadinessFilter> =
        defaultInterceptors.deferredInterceptors.toMutableList()

    override fun addFilter(interceptor: MiniEventFilter, configKey: Int): Builder {
        // This check must come first, because readiness-aware filters are also plain filters and
        // would otherwise lose their readiness handling.
        if (interceptor is ReadinessFilter) {
            deferredInterceptors.add(
                ConfigurableDeferredInterceptor(
                    delegatedInterceptor = interceptor,
                    configKey = configKey,
                    isEnabled = isInterceptorEnabled,
                )
            )
        } else {
            interceptors.add(
                ConfigurableInterceptor(interceptor, configKey, isInterceptorEnabled)
            )
        }
        return this
    }

    /**
     * Assigned only in initializeLogger, and reading it earlier throws. That is why the sending
     * orchestrator receives it through a lambda.
     */
    private lateinit var logger: MetricLogger

    /**
     * With internal logging on, metrics go back through the same orchestrated logger they
     * describe; otherwise they are discarded.
     */
    private fun chooseMinieventLogger(
        default: OrchestratedMinieventLogger
    ): MinieventLogger =
        if (isInternalLoggingEnabled) default
        else NoOpMinieventLogger

    private fun initializeLogger(
        orchestratedMinieventLogger: OrchestratedMinieventLogger
    ) {
        logger = MetricLogger(chooseMinieventLogger(orchestratedMinieventLogger))
        // Started after the metric logger is set, so any metric the sending side logs finds it
        // initialized.
        orchestratedMinieventLogger.sendingOrchestrator.start()
    }

    override fun build(): MinieventLogger {
        val processingOrchestrator = processingOrchestratorFactory(
            interceptors,
            deferredInterceptors,
        )
        // The lambda reads the field at call time, so a later build call also changes what earlier
        // sending orchestrators log through.
        val sendingOrchestrator = sendingOrchestratorFactory { logger }
        val minieventLogger = OrchestratedMinieventLogger(
            processingOrchestrator = processingOrchestrator,
            sendingOrchestrator = sendingOrchestrator,
            onEvent = onEvent,
        )
        initializeLogger(minieventLogger)
        return minieventLogger
    }
}
