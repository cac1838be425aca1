/*
 * Provides the RxJava Scheduler used by the deeplink code, obtained by passing a SchedulerProvider
 * to SchedulerFactory.Companion.provideScheduler.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DeeplinkSchedulerFactory implements Factory<Scheduler> {
    private final Provider<SchedulerProvider> schedulerProvider;

    public DeeplinkSchedulerFactory(Provider<SchedulerProvider> provider) {
        this.schedulerProvider = provider;
    }

    public static DeeplinkSchedulerFactory create(Provider<SchedulerProvider> provider) {
        return new DeeplinkSchedulerFactory(provider);
    }

    /**
     * Resolves the scheduler through the companion method and then checks it, so a null result
     * throws NullPointerException instead of reaching the injected classes. Each get() call runs
     * this again with the SchedulerProvider from a new provider lookup.
     */
    public static Scheduler proxyProvideScheduler(SchedulerProvider schedulerProvider2) {
        Scheduler scheduler = SchedulerFactory.Companion.provideScheduler(schedulerProvider2);
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    @Override // javax.inject.Provider
    public Scheduler get() {
        return proxyProvideScheduler(this.schedulerProvider.get());
    }
}
