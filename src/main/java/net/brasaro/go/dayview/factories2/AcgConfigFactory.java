/*
 * Supplies a PriceAlertOnboarding to the Dagger graph by handing its construction to
 * DayViewModule2.createPriceAlertOnboarding. The constructor and create only store the module and
 * six providers, and nothing is resolved until get() runs. get() then resolves string resources, a
 * Long storage, the ACG configuration repository, a Context, a scheduler provider and a
 * price-alert tracker. It passes them to the static provideInstance, which calls the module and
 * checks the result for null before returning it. No instance is kept, so each get() returns
 * whatever the module builds on that call.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.onboarding.PriceAlertOnboarding;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AcgConfigFactory implements Factory<PriceAlertOnboarding> {
    private final DayViewModule2 module;
    private final Provider<StringResources> stringResources;
    /**
     * Takes the same Storage<Long> type that LongStorageFactory in this package produces; Dagger
     * keys bindings on the full generic type, so this is a different binding from any
     * Storage<Boolean>.
     */
    private final Provider<Storage<Long>> longStorage;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;
    private final Provider<Context> context;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<PriceAlertTracker> priceAlertTracker;

    public AcgConfigFactory(DayViewModule2 module,
                            Provider<StringResources> stringResources,
                            Provider<Storage<Long>> longStorage,
                            Provider<ACGConfigurationRepository> acgConfigurationRepository,
                            Provider<Context> context,
                            Provider<SchedulerProvider> schedulerProvider,
                            Provider<PriceAlertTracker> priceAlertTracker) {
        this.module = module;
        this.stringResources = stringResources;
        this.longStorage = longStorage;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.priceAlertTracker = priceAlertTracker;
    }

    /**
     * Forwards to the constructor unchanged and, like it, calls no provider, so creating the
     * factory resolves no dependency.
     */
    public static AcgConfigFactory create(DayViewModule2 module,
                                          Provider<StringResources> stringResources,
                                          Provider<Storage<Long>> longStorage,
                                          Provider<ACGConfigurationRepository> acgConfigurationRepository,
                                          Provider<Context> context,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<PriceAlertTracker> priceAlertTracker) {
        return new AcgConfigFactory(module, stringResources, longStorage, acgConfigurationRepository, context, schedulerProvider, priceAlertTracker);
    }

    /**
     * Static, so a caller that already holds the six resolved values can get the onboarding
     * without a factory instance; get() is the one caller here.
     */
    public static PriceAlertOnboarding provideInstance(DayViewModule2 module,
                                                       StringResources stringResources,
                                                       Storage<Long> longStorage,
                                                       ACGConfigurationRepository acgConfigurationRepository,
                                                       Context context,
                                                       SchedulerProvider schedulerProvider,
                                                       PriceAlertTracker priceAlertTracker) {
        PriceAlertOnboarding onboarding = module.createPriceAlertOnboarding(stringResources, longStorage, acgConfigurationRepository, context, schedulerProvider, priceAlertTracker);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(onboarding);
        return onboarding;
    }

    @Override
    public PriceAlertOnboarding get() {
        // Arguments are evaluated left to right, so the providers are asked in parameter order; if
        // one throws, the later ones are never asked and the module is not called.
        return provideInstance(module, stringResources.get(), longStorage.get(), acgConfigurationRepository.get(), context.get(), schedulerProvider.get(), priceAlertTracker.get());
    }
}
