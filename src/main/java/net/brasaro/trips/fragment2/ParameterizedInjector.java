/*
 * Injects a fragment whose presenter type is the parameter T. The value provider and the
 * dispatcher provider each give one object, which injectMembers stores in the presenter and
 * analyticsDispatcher fields.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class ParameterizedInjector<T> implements MembersInjector<PresenterFragment<T>> {
    private final Provider<T> valueProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public ParameterizedInjector(Provider<T> valueProvider, Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.valueProvider = valueProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public void injectMembers(PresenterFragment<T> instance) {
        injectValue(instance, valueProvider.get());
        injectDispatcher(instance, dispatcherProvider.get());
    }

    public static <T> void injectDispatcher(PresenterFragment<T> instance, AnalyticsDispatcher dispatcher) {
        instance.analyticsDispatcher = dispatcher;
    }

    /**
     * Typed by T, so each PresenterFragment<T> is paired at compile time with a provider of the
     * same T, with no cast.
     */
    public static <T> void injectValue(PresenterFragment<T> instance, T value) {
        instance.presenter = value;
    }
}
