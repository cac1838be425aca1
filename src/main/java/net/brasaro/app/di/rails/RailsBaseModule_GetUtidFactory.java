/*
 * Supplies the rail user id string for Dagger by resolving two SharedPreferences and a
 * TravellerIdentityHandler and passing them to RailsBaseModule.getUtid. The two SharedPreferences
 * providers have the same type and are told apart only by their position: the first is the store
 * that getUtid reads and writes, and the second is the migration source it only reads. get() calls
 * provideInstance, which resolves all three and then calls proxyGetUtid.
 */
package net.brasaro.app.di.rails;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class RailsBaseModule_GetUtidFactory implements Factory<String> {
  private final RailsBaseModule module;

  /**
   * Store that getUtid reads "user_id_key" from and writes a fallback id into.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Migration store that getUtid consults only for "USER_ID" when the first store has no id.
   */
  private final Provider<SharedPreferences> migrationSharedPreferencesProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  public RailsBaseModule_GetUtidFactory(
      RailsBaseModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationSharedPreferencesProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.migrationSharedPreferencesProvider = migrationSharedPreferencesProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  @Override
  public String get() {
    // Providers are passed unresolved, so every get() runs getUtid again. Without persistence this
    // can yield a different id on each call.
    return provideInstance(
        module, sharedPreferencesProvider,
            migrationSharedPreferencesProvider, travellerIdentityHandlerProvider);
  }

  public static String provideInstance(
      RailsBaseModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationSharedPreferencesProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    // The resolved values are passed in the same positional order as getUtid's parameters.
    // Swapping the two preference providers would make getUtid read and write the wrong store.
    return proxyGetUtid(module, sharedPreferencesProvider.get(),
            migrationSharedPreferencesProvider.get(), travellerIdentityHandlerProvider.get());
  }

  /**
   * Only stores the arguments. No preference or identity lookups happen until get().
   */
  public static RailsBaseModule_GetUtidFactory create(
      RailsBaseModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> migrationSharedPreferencesProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new RailsBaseModule_GetUtidFactory(
        module, sharedPreferencesProvider,
            migrationSharedPreferencesProvider, travellerIdentityHandlerProvider);
  }

  public static String proxyGetUtid(
      RailsBaseModule instance,
      SharedPreferences sharedPreferences,
      SharedPreferences migrationSharedPreferences,
      TravellerIdentityHandler travellerIdentityHandler) {
    // If getUtid returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on as the id.
    return Preconditions.checkNotNull(
            instance.getUtid(sharedPreferences, migrationSharedPreferences, travellerIdentityHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
