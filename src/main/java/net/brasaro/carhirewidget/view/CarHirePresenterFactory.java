/*
 * Builds a CarHireWidgetViewModel on every get call, taking a CarHireWidgetAnalytics from the
 * injected provider at that moment. The static newInstance builds one directly from an analytics
 * object the caller already holds.
 */
package net.brasaro.carhirewidget.view;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A factory for create {@link CarHireWidgetViewModel}
 */
public final class CarHirePresenterFactory implements Factory<CarHireWidgetViewModel> {

    private final Provider<CarHireWidgetAnalytics> provider;

    public CarHirePresenterFactory(Provider<CarHireWidgetAnalytics> provider) {
        this.provider = provider;
    }

    public static CarHirePresenterFactory create(Provider<CarHireWidgetAnalytics> provider) {
        return new CarHirePresenterFactory(provider);
    }

    public static CarHireWidgetViewModel newInstance(CarHireWidgetAnalytics analytics) {
        return new CarHireWidgetViewModel(analytics);
    }

    @Override
    public CarHireWidgetViewModel get() {
        // The provider is asked once per get, so each view model receives whatever analytics
        // instance that provider hands out at that time.
        return newInstance(provider.get());
    }
}
