/*
 * Dagger members injector that fills GuestAndRoomsAdapter's localizationManager field from one
 * provider, reading the provider afresh on each injectMembers call.
 */
package net.brasaro.go.attachments.hotels.platform.UI.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class GuestAndRoomsAdapter_MembersInjector implements MembersInjector<GuestAndRoomsAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GuestAndRoomsAdapter_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<GuestAndRoomsAdapter> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GuestAndRoomsAdapter_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(GuestAndRoomsAdapter instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector. The value is assigned directly, null
   * included, and the adapter's view methods need it non-null.
   */
  public static void injectLocalizationManager(GuestAndRoomsAdapter instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
