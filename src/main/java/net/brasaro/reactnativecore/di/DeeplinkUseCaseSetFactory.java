/*
 * Supplies the Set of DeeplinkNavigationContract objects by passing seven dependencies to the
 * module's provideDeeplinkHandlers: the page registry, parameter and macro resolvers, global
 * validator, navigation router, an RxJava Scheduler and an analytics logger. Construction only
 * stores the providers. Each get() resolves all seven in argument order and asks the module for a
 * new result, so two calls may give different set instances. The static proxy method holds the
 * module call and the null check, so it can be used directly with already resolved values.
 */
package net.brasaro.reactnativecore.di;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.reactnativecore.deeplinking.ReactNativePageRegistry;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.di2.NavigationRouter;

public final class DeeplinkUseCaseSetFactory implements dagger.internal.Factory<Set<DeeplinkNavigationContract>>{
    private final ReactNativeCoreModule module;
    private final Provider<ReactNativePageRegistry> deeplinkSource;
    private final Provider<ParameterResolver> deeplinkUseCase;
    private final Provider<NavigationRouter> featureFlags;
    private final Provider<MacroResolver> deeplinkUseCaseX;
    private final Provider<GlobalValidator> deeplinkUseCaseY;
    private final Provider<Scheduler> scheduler;
    private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLogger;

    /**
     * Parameter names do not always follow their types (featureFlags carries the NavigationRouter
     * provider), so match arguments by type when wiring; create must keep this exact order.
     */
    public DeeplinkUseCaseSetFactory(ReactNativeCoreModule module, Provider<ReactNativePageRegistry> deeplinkSource, Provider<ParameterResolver> deeplinkUseCase, Provider<NavigationRouter> featureFlags, Provider<MacroResolver> deeplinkUseCaseX, Provider<GlobalValidator> deeplinkUseCaseY, Provider<Scheduler> scheduler, Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLogger) {
        this.module = module;
        this.deeplinkSource = deeplinkSource;
        this.deeplinkUseCase = deeplinkUseCase;
        this.featureFlags = featureFlags;
        this.deeplinkUseCaseX = deeplinkUseCaseX;
        this.deeplinkUseCaseY = deeplinkUseCaseY;
        this.scheduler = scheduler;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
    }

    @Override
    public Set<DeeplinkNavigationContract> get() {
        // Providers are resolved left to right, starting with deeplinkSource; an exception from
        // one stops the later ones and the module call.
        return proxyProvideDeeplinkUseCases(module, deeplinkSource.get(), deeplinkUseCase.get(), featureFlags.get(), deeplinkUseCaseX.get(), deeplinkUseCaseY.get(), scheduler.get(), deeplinkAnalyticsLogger.get());
    }

    /**
     * Only stores the providers, so it can be called before any dependency has been built.
     */
    public static DeeplinkUseCaseSetFactory create(ReactNativeCoreModule module, Provider<ReactNativePageRegistry> deeplinkSource, Provider<ParameterResolver> deeplinkUseCase, Provider<NavigationRouter> featureFlags, Provider<MacroResolver> deeplinkUseCaseX, Provider<GlobalValidator> deeplinkUseCaseY, Provider<Scheduler> scheduler, Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLogger) {
        return new DeeplinkUseCaseSetFactory(module, deeplinkSource, deeplinkUseCase, featureFlags, deeplinkUseCaseX, deeplinkUseCaseY, scheduler, deeplinkAnalyticsLogger);
    }

    public static Set<DeeplinkNavigationContract> proxyProvideDeeplinkUseCases(ReactNativeCoreModule instance, ReactNativePageRegistry deeplinkSource, ParameterResolver deeplinkUseCase, NavigationRouter featureFlags, MacroResolver deeplinkUseCaseX, GlobalValidator deeplinkUseCaseY, Scheduler scheduler, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // The parameter order here must match provideDeeplinkHandlers, and every argument has a
        // distinct type, so a swap would fail to compile.
        Set<DeeplinkNavigationContract> result = instance.provideDeeplinkHandlers(deeplinkSource, deeplinkUseCase, featureFlags, deeplinkUseCaseX, deeplinkUseCaseY, scheduler, deeplinkAnalyticsLogger);
        // Only the set reference is checked: a null set throws a NullPointerException, but an
        // empty set or its elements pass without inspection.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
