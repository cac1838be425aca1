/*
 * Lets callers set a GDPROptInFragment's subscriptionClient field directly through the static
 * injectSubscriptionClient method, passing the fragment and client together.
 */
package net.brasaro.go.fragment;

import dagger.MembersInjector;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;

public final class GDPROptInFragment_MembersInjector implements MembersInjector<GDPROptInFragment> {
  @Override
  public void injectMembers(GDPROptInFragment instance) {
  }

  public static void injectSubscriptionClient(
      GDPROptInFragment instance, SubscriptionClient subscriptionClient) {
    instance.subscriptionClient = subscriptionClient;
  }
}
