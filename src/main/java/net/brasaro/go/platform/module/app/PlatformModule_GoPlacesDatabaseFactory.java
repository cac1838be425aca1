/*
 * Yields a GoPlacesDatabase by passing the Context from the injected provider to
 * PlatformModule.goPlacesDatabase(context). Each get() resolves the context again and calls the
 * module again, with no caching here. Whether callers share one database therefore depends on the
 * module method or on whatever wraps this factory.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.database.GoPlacesDatabase;

public final class PlatformModule_GoPlacesDatabaseFactory implements Factory<GoPlacesDatabase> {
  private final PlatformModule module;

  private final Provider<Context> appContextProvider;

  public PlatformModule_GoPlacesDatabaseFactory(PlatformModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoPlacesDatabase get() {
    return provideInstance(module, appContextProvider);
  }

  public static GoPlacesDatabase provideInstance(PlatformModule module,
      Provider<Context> appContextProvider) {
    return proxyGoPlacesDatabase(module, appContextProvider.get());
  }

  public static PlatformModule_GoPlacesDatabaseFactory create(PlatformModule module,
      Provider<Context> appContextProvider) {
    return new PlatformModule_GoPlacesDatabaseFactory(module, appContextProvider);
  }

  public static GoPlacesDatabase proxyGoPlacesDatabase(PlatformModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        instance.goPlacesDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
