/*
 * Sets the view model factory field of a CountryListFragment from a provider, requesting one value
 * from it each time injectMembers runs. The static helper assigns a factory the caller already
 * holds, with no provider involved.
 */
package net.brasaro.canigo.countrylist;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ShellMembersInjector implements MembersInjector<CountryListFragment> {
    private final Provider<ViewModelFactory> shellProvider;

    public ShellMembersInjector(Provider<ViewModelFactory> shellProvider) {
        this.shellProvider = shellProvider;
    }

    public static void injectEnvironment(CountryListFragment countryListFragment, ViewModelFactory viewModelFactory) {
        countryListFragment.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(CountryListFragment countryListFragment) {
        injectEnvironment(countryListFragment, this.shellProvider.get());
    }
}
