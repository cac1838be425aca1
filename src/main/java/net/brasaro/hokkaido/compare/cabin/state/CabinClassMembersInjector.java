/*
 * Sets the viewModelFactory field of a CabinClassSelectorFragment for Dagger: injectMembers reads
 * the provider once per call and passes the value to the static injectTracker, which overwrites
 * the field.
 */
package net.brasaro.hokkaido.compare.cabin.state;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CabinClassMembersInjector implements MembersInjector<CabinClassSelectorFragment> {
    private final Provider<ViewModelFactory> trackerProvider;

    public CabinClassMembersInjector(Provider<ViewModelFactory> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(CabinClassSelectorFragment fragment) {
        injectTracker(fragment, trackerProvider.get());
    }

    /**
     * Can be called without a provider, and stores null as given.
     */
    public static void injectTracker(CabinClassSelectorFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
