/*
 * Fills the viewModelFactory field of a CardDetailsFragment. Each injectMembers call fetches a
 * ViewModelFactory from the provider and hands it to injectSession, which writes the field
 * directly.
 */
package net.brasaro.payments.presentation.carddetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CardDetailsMembersInjector implements MembersInjector<CardDetailsFragment> {

    private final Provider<ViewModelFactory> sessionProvider;

    public CardDetailsMembersInjector(Provider<ViewModelFactory> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(CardDetailsFragment instance) {
        injectSession(instance, sessionProvider.get());
    }

    public static void injectSession(CardDetailsFragment instance, ViewModelFactory viewModelFactory) {
        // No null check is made, so a null factory is stored as it is.
        instance.viewModelFactory = viewModelFactory;
    }
}
