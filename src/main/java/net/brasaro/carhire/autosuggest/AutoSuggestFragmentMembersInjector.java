/*
 * Sets the suggestClient field of AutoSuggestFragment from a Provider.
 * AutoSuggestFragment.onCreate must call it before any search, because each search uses the
 * client. injectMembers asks the provider for a client on every call and hands it to the static
 * setter, which can also be called directly.
 */
package net.brasaro.carhire.autosuggest;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;

public final class AutoSuggestFragmentMembersInjector implements MembersInjector<AutoSuggestFragment> {
  private final Provider<AutoSuggestClient2> clientProvider;

  public AutoSuggestFragmentMembersInjector(Provider<AutoSuggestClient2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(AutoSuggestFragment instance) {
    injectSuggestClient(instance, clientProvider.get());
  }

  public static void injectSuggestClient(AutoSuggestFragment instance,
      AutoSuggestClient2 suggestClient) {
    instance.suggestClient = suggestClient;
  }
}
