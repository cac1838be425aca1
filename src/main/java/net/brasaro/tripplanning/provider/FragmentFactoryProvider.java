/*
 * Exposes the trip-planning fragment mapper, a Function1 from Object to Fragment, produced by
 * TripPlanningModule.provideTripPlanningFragmentMapper from a FragmentFactory.
 */
package net.brasaro.tripplanning.provider;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.tripplanning.flow.FragmentFactory;

public final class FragmentFactoryProvider implements Factory<Function1<Object, Fragment>> {
    private final TripPlanningModule module;
    private final Provider<FragmentFactory> dependencyProvider;

    public FragmentFactoryProvider(TripPlanningModule module, Provider<FragmentFactory> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * This class has no static create method, so instances come from the constructor. A null
     * mapper from the module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static Function1<Object, Fragment> provideFragmentMapper(TripPlanningModule module, FragmentFactory dependencyProvider) {
        Function1<Object, Fragment> mapper = module.provideTripPlanningFragmentMapper(dependencyProvider);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentMapper(module, dependencyProvider.get());
    }
}
