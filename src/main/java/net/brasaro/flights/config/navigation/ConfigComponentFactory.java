package net.brasaro.flights.config.navigation;

import dagger.internal.Preconditions;

import app.selbeno.presentation.SelbeNoPresenterProvider;

/**
 * Has no inputs. Every get() asks FlightsConfigNavigation afresh for a
 * SelbeNoPresenterProvider, and nothing is kept here.
 */
public final class ConfigComponentFactory implements dagger.internal.Factory<SelbeNoPresenterProvider> {

    public static SelbeNoPresenterProvider provideComponent() {
        SelbeNoPresenterProvider instance = FlightsConfigNavigation.Companion.createSelbeNoNavigator();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public SelbeNoPresenterProvider get() {
        return provideComponent();
    }
}
