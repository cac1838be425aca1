/*
 * Fills three fields of an existing FlightsWidgetFragment instead of constructing it: adapter,
 * eventsTrigger and viewModelFactory. injectMembers resolves each provider once per call and
 * assigns the result directly. The fragment fields must therefore be visible to this package.
 */
package net.brasaro.hokkaido.di.screen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.ImpressionTracker;
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ViewInjector implements MembersInjector<FlightsWidgetFragment> {

    private final Provider<ResultsAdapter> adapter;

    private final Provider<ViewModelFactory> viewModelFactory;

    private final Provider<ImpressionTracker> eventsTrigger;

    /**
     * Parameters come in a different order from the fields: pass the view model factory first,
     * then the adapter, then the impression tracker.
     */
    public ViewInjector(Provider<ViewModelFactory> viewModelFactory, Provider<ResultsAdapter> adapter, Provider<ImpressionTracker> eventsTrigger) {
        this.viewModelFactory = viewModelFactory;
        this.adapter = adapter;
        this.eventsTrigger = eventsTrigger;
    }

    @Override
    public void injectMembers(FlightsWidgetFragment instance) {
        // No step depends on another; each static injector writes exactly one field and can also
        // be called on its own.
        injectHelper(instance, this.adapter.get());
        injectNavigator(instance, this.eventsTrigger.get());
        injectTracker(instance, this.viewModelFactory.get());
    }

    public static void injectHelper(FlightsWidgetFragment instance, ResultsAdapter helper) {
        instance.adapter = helper;
    }

    public static void injectNavigator(FlightsWidgetFragment instance, ImpressionTracker navigator) {
        instance.eventsTrigger = navigator;
    }

    public static void injectTracker(FlightsWidgetFragment instance, ViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }
}
