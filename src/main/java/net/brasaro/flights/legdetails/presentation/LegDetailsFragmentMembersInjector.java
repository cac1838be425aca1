/*
 * Sets the view-model factory field of a LegDetailsFragment from a single provider: injectMembers
 * takes one value and hands it to the static setter, which writes the field directly.
 */
package net.brasaro.flights.legdetails.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class LegDetailsFragmentMembersInjector implements MembersInjector<LegDetailsFragment> {
    private final Provider<ViewModelFactory> trackerProvider;

    public LegDetailsFragmentMembersInjector(Provider<ViewModelFactory> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(LegDetailsFragment instance) {
        // Every injected fragment triggers a fresh get(), so this injector caches no value.
        setTracker(instance, trackerProvider.get());
    }

    public static void setTracker(LegDetailsFragment instance, ViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }
}
