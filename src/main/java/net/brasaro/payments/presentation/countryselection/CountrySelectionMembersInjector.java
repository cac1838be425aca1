/*
 * Fills the viewModelFactory field of a CountrySelectionFragment. Each injectMembers call fetches
 * a ViewModelFactory from the provider and passes it to injectSession, which assigns the field
 * directly.
 */
package net.brasaro.payments.presentation.countryselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CountrySelectionMembersInjector implements MembersInjector<CountrySelectionFragment> {

    private final Provider<ViewModelFactory> sessionProvider;

    public CountrySelectionMembersInjector(Provider<ViewModelFactory> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(CountrySelectionFragment fragment) {
        injectSession(fragment, sessionProvider.get());
    }

    public static void injectSession(CountrySelectionFragment fragment, ViewModelFactory factory) {
        // The field is written as given, with no null check.
        fragment.viewModelFactory = factory;
    }
}
