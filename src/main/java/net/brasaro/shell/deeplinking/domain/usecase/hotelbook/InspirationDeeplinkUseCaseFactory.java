/*
 * Dagger factory for InspirationDeeplinkUseCase, built from ten providers, two of them for
 * DateFormatter. The providers are stored at construction. get() resolves each one and passes the
 * values to newInstance, which calls the use-case constructor and returns a new instance per call.
 * create builds the factory, and newInstance builds the use case directly from values.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;

/**
 * This class implements the Factory pattern conforming to the javax Provider interface.
 * It will provide instances of the InspirationDeeplinkUseCase, injecting its dependencies.
 **/
public final class InspirationDeeplinkUseCaseFactory implements Factory<InspirationDeeplinkUseCase> {
    /**
     * There is one provider per use-case constructor argument, including the explore home
     * navigator that the parent use case receives last.
     */
    private final Provider<ParameterResolver> parameterResolverProvider;
    private final Provider<LegacyNavigationHelper> legacyNavigationHelperProvider;
    private final Provider<GeoLookupDataHandler> geoLookupProvider;
    private final Provider<GlobalValidator> globalValidatorProvider;
    private final Provider<MacroResolver> macroResolverProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<ExploreHomeNavigator> exploreHomeNavigatorProvider;
    /**
     * Both formatter providers have the same type, so only position tells them apart. This one
     * becomes the origin formatter.
     */
    private final Provider<DateFormatter> dateFormatterProvider;
    /**
     * This one becomes the destination formatter. Swapping it with the field above would compile
     * and silently exchange origin and destination formatting.
     */
    private final Provider<DateFormatter> dateFormatterProvider1;

    /**
     * Only stores the providers. The constructor's last two parameters feed the origin and
     * destination formatters, in that order.
     */
    public InspirationDeeplinkUseCaseFactory(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<ExploreHomeNavigator> exploreHomeNavigatorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DateFormatter> dateFormatterProvider1) {
        this.parameterResolverProvider = parameterResolverProvider;
        this.legacyNavigationHelperProvider = legacyNavigationHelperProvider;
        this.geoLookupProvider = geoLookupProvider;
        this.globalValidatorProvider = globalValidatorProvider;
        this.macroResolverProvider = macroResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.exploreHomeNavigatorProvider = exploreHomeNavigatorProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.dateFormatterProvider1 = dateFormatterProvider1;
    }

    /**
     * Returns a new factory over the given providers; nothing is cached.
     */
    public static InspirationDeeplinkUseCaseFactory create(Provider<ParameterResolver> parameterResolverProvider, Provider<LegacyNavigationHelper> legacyNavigationHelperProvider, Provider<GeoLookupDataHandler> geoLookupProvider, Provider<GlobalValidator> globalValidatorProvider, Provider<MacroResolver> macroResolverProvider, Provider<Scheduler> schedulerProvider, Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider, Provider<ExploreHomeNavigator> exploreHomeNavigatorProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DateFormatter> dateFormatterProvider1) {
        return new InspirationDeeplinkUseCaseFactory(parameterResolverProvider, legacyNavigationHelperProvider, geoLookupProvider, globalValidatorProvider, macroResolverProvider, schedulerProvider, analyticsLoggerProvider, exploreHomeNavigatorProvider, dateFormatterProvider, dateFormatterProvider1);
    }

    /**
     * The explore navigator comes before the two formatters here, matching the use-case
     * constructor, which reorders them again for its parent.
     */
    public static InspirationDeeplinkUseCase newInstance(ParameterResolver parameterResolver, LegacyNavigationHelper legacyNavigationHelper, GeoLookupDataHandler geoLookupDataHandler, GlobalValidator globalValidator, MacroResolver macroResolver, Scheduler workThread, DeeplinkAnalyticsLogger analyticsLogger, ExploreHomeNavigator exploreHomeNavigator, DateFormatter originDateFormatter, DateFormatter destinationDateFormatter) {
        return new InspirationDeeplinkUseCase(parameterResolver, legacyNavigationHelper, geoLookupDataHandler, globalValidator, macroResolver, workThread, analyticsLogger, exploreHomeNavigator, originDateFormatter, destinationDateFormatter);
    }

    @Override
    public InspirationDeeplinkUseCase get() {
        // Each call resolves all ten providers. Whether the two formatter providers return one
        // shared instance or two depends on their bindings.
        return newInstance(parameterResolverProvider.get(), legacyNavigationHelperProvider.get(), geoLookupProvider.get(), globalValidatorProvider.get(), macroResolverProvider.get(), schedulerProvider.get(), analyticsLoggerProvider.get(), exploreHomeNavigatorProvider.get(), dateFormatterProvider.get(), dateFormatterProvider1.get());
    }
}
