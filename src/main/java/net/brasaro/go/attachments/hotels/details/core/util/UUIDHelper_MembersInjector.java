/*
 * Sets the context field of an already-created UUIDHelper. injectMembers takes a value from the
 * provider and passes it to the static injectContext, which writes the field directly. This
 * requires the field to be visible from this package.
 */
package net.brasaro.go.attachments.hotels.details.core.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UUIDHelper_MembersInjector implements MembersInjector<UUIDHelper> {
  private final Provider<Context> contextProvider;

  public UUIDHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UUIDHelper> create(Provider<Context> contextProvider) {
    return new UUIDHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UUIDHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(UUIDHelper instance, Context context) {
    instance.context = context;
  }
}
