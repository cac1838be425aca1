/*
 * Supplies CarHireWidgetAnalytics objects, each built around an AnalyticsLogger taken from the
 * provider when get is called. The static create and newInstance methods build the factory or the
 * analytics object directly.
 */
package net.brasaro.carhirewidget.view;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger;

/**
 * A factory for create {@link CarHireWidgetAnalytics}
 */
public final class CarHireViewFactory implements Factory<CarHireWidgetAnalytics> {

    private final Provider<AnalyticsLogger> provider;

    public CarHireViewFactory(Provider<AnalyticsLogger> provider) {
        this.provider = provider;
    }

    public static CarHireViewFactory create(Provider<AnalyticsLogger> provider) {
        return new CarHireViewFactory(provider);
    }

    public static CarHireWidgetAnalytics newInstance(AnalyticsLogger logger) {
        return new CarHireWidgetAnalytics(logger);
    }

    @Override
    public CarHireWidgetAnalytics get() {
        // The logger is looked up here rather than in the constructor, so the provider is not
        // touched until an instance is requested.
        return newInstance(provider.get());
    }
}
