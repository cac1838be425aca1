/*
 * Builds the ConfigurationClient by passing seven dependencies to the ACGComponent's
 * provideACGAnalyticsService method. get() pulls each dependency from its Provider and forwards
 * them to the static provideACGAnalyticsService, which rejects a null module result. The
 * PhaseListener it needs is the type ACGAnalyticsLoggerFactory produces, so that factory's output
 * can feed this one.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.config.experiment.ConfigurationClient;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.config.experiment.PhaseListener;
import net.brasaro.shell.config.acg.service.ACGApiService;
import net.brasaro.shell.config.acg.storage.ACGRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ACGAnalyticsServiceFactory implements Factory<ConfigurationClient> {
    private final ACGComponent module;
    private final Provider<ACGRepository> repositoryProvider;
    private final Provider<ACGApiService> serviceProvider;
    /**
     * Supplies the ExperimentParameterProvider that is passed as the analyticsReporter argument.
     */
    private final Provider<ExperimentParameterProvider> analyticsReporterProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * This is a Provider of a SchedulerProvider: get() unwraps it once, and the module receives
     * the SchedulerProvider itself.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<PhaseListener> analyticsLoggerProvider;
    private final Provider<MinieventLogger> minieventLoggerProvider;

    /**
     * Only stores the providers. None is called here, so building the factory creates no
     * dependency and cannot fail on one.
     */
    public ACGAnalyticsServiceFactory(ACGComponent module, Provider<ACGRepository> repositoryProvider, Provider<ACGApiService> serviceProvider, Provider<ExperimentParameterProvider> analyticsReporterProvider, Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<PhaseListener> analyticsLoggerProvider, Provider<MinieventLogger> minieventLoggerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.minieventLoggerProvider = minieventLoggerProvider;
    }

    public static ACGAnalyticsServiceFactory create(ACGComponent module, Provider<ACGRepository> repositoryProvider, Provider<ACGApiService> serviceProvider, Provider<ExperimentParameterProvider> analyticsReporterProvider, Provider<Logger> loggerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<PhaseListener> analyticsLoggerProvider, Provider<MinieventLogger> minieventLoggerProvider) {
        return new ACGAnalyticsServiceFactory(module, repositoryProvider, serviceProvider, analyticsReporterProvider, loggerProvider, schedulerProvider, analyticsLoggerProvider, minieventLoggerProvider);
    }

    /**
     * Can be used without a factory instance when the caller already holds every dependency. A
     * null return from the module raises NullPointerException rather than reaching an injection
     * site.
     */
    public static ConfigurationClient provideACGAnalyticsService(ACGComponent module, ACGRepository repository, ACGApiService service, ExperimentParameterProvider analyticsReporter, Logger logger, SchedulerProvider schedulerProvider, PhaseListener analyticsLogger, MinieventLogger minieventLogger) {
        return (ConfigurationClient) Preconditions.checkNotNullFromProvides(module.provideACGAnalyticsService(repository, service, analyticsReporter, logger, schedulerProvider, analyticsLogger, minieventLogger));
    }

    @Override // javax.inject.Provider
    public ConfigurationClient get() {
        // Arguments are evaluated left to right, so the repository is obtained first and the
        // MinieventLogger last. If any provider throws, the module is never called.
        return provideACGAnalyticsService(this.module, this.repositoryProvider.get(), this.serviceProvider.get(), this.analyticsReporterProvider.get(), this.loggerProvider.get(), this.schedulerProvider.get(), this.analyticsLoggerProvider.get(), this.minieventLoggerProvider.get());
    }
}
