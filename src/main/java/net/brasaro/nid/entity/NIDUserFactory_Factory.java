/*
 * A Dagger Factory that builds NIDUserFactory from a logger provider and a string resources
 * provider. get() hands off to the static provideInstance, which asks each provider once and
 * passes the results to the constructor. Each get() call therefore builds a new NIDUserFactory.
 * create() is the static way to make the factory from the two providers.
 */
package net.brasaro.nid.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class NIDUserFactory_Factory implements Factory<NIDUserFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<StringResources> stringResourcesProvider;

  public NIDUserFactory_Factory(Provider<Logger> loggerProvider,
      Provider<StringResources> stringResourcesProvider) {
    this.loggerProvider = loggerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public NIDUserFactory get() {
    return provideInstance(loggerProvider, stringResourcesProvider);
  }

  public static NIDUserFactory provideInstance(Provider<Logger> loggerProvider, Provider<StringResources> stringResourcesProvider) {

    // The arguments follow the constructor's parameter order: logger first, then string resources.
    NIDUserFactory instance = new NIDUserFactory(
      loggerProvider.get(),
      stringResourcesProvider.get()
       );
    return instance;
  }

  public static NIDUserFactory_Factory create(Provider<Logger> loggerProvider, Provider<StringResources> stringResourcesProvider) {
    return new NIDUserFactory_Factory(loggerProvider, stringResourcesProvider);
  }
}
