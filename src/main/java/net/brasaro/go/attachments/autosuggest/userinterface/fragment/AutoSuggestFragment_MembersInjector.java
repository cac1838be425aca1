/*
 * Sets the fragment's generalAutosuggestClient field for Dagger's MembersInjector contract. create
 * wraps a client Provider in a new injector, injectMembers asks that provider for a client on each
 * call, and the static injectGeneralAutosuggestClient writes the field directly, so the field must
 * stay reachable from this package.
 */
package net.brasaro.go.attachments.autosuggest.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;

public final class AutoSuggestFragment_MembersInjector implements MembersInjector<AutoSuggestFragment> {
    private final Provider<GeneralAutosuggestClient> generalAutosuggestClientProvider;

    public AutoSuggestFragment_MembersInjector(Provider<GeneralAutosuggestClient> generalAutosuggestClientProvider) {
        this.generalAutosuggestClientProvider = generalAutosuggestClientProvider;
    }

    public static MembersInjector<AutoSuggestFragment> create(Provider<GeneralAutosuggestClient> generalAutosuggestClientProvider) {
        return new AutoSuggestFragment_MembersInjector(generalAutosuggestClientProvider);
    }

    public static void injectGeneralAutosuggestClient(AutoSuggestFragment instance, GeneralAutosuggestClient generalAutosuggestClient) {
        instance.generalAutosuggestClient = generalAutosuggestClient;
    }

    @Override
    public void injectMembers(AutoSuggestFragment instance) {
        // get() runs on every injection, so whether two fragments share one client depends on how
        // the provider is bound.
        injectGeneralAutosuggestClient(instance, generalAutosuggestClientProvider.get());
    }
}
