/*
 * Supplies the widget's string Storage from three inputs: get passes the module and three
 * providers to provideInstance, which resolves the context, the shared-preferences provider and
 * the analytics configuration in that order and hands them to the proxy. The proxy calls the
 * module's provideInitStringStorage, which opens the configured preference file and key, and
 * rejects a null result. create is how the widget component builds this factory.
 */
package net.brasaro.app.di.widget;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.WidgetAnalyticsConfiguration;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class WidgetModule_ProvideInitStringStorageFactory implements Factory<Storage<String>> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<WidgetAnalyticsConfiguration> widgetAnalyticsConfigurationProvider;

  /**
   * Stores the providers without resolving them, so nothing is read until the first get.
   */
  public WidgetModule_ProvideInitStringStorageFactory(
      WidgetModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<WidgetAnalyticsConfiguration> widgetAnalyticsConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.widgetAnalyticsConfigurationProvider = widgetAnalyticsConfigurationProvider;
  }

  @Override
  public Storage<String> get() {
    return provideInstance(
        module, contextProvider, sharedPreferencesProvider, widgetAnalyticsConfigurationProvider);
  }

  public static Storage<String> provideInstance(
      WidgetModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<WidgetAnalyticsConfiguration> widgetAnalyticsConfigurationProvider) {
    // All three providers are resolved each time this runs; the factory itself keeps no storage.
    return proxyProvideInitStringStorage(
        module,
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        widgetAnalyticsConfigurationProvider.get());
  }

  /**
   * Static entry point the widget component uses; it only calls the constructor.
   */
  public static WidgetModule_ProvideInitStringStorageFactory create(
      WidgetModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<WidgetAnalyticsConfiguration> widgetAnalyticsConfigurationProvider) {
    return new WidgetModule_ProvideInitStringStorageFactory(
        module, contextProvider, sharedPreferencesProvider, widgetAnalyticsConfigurationProvider);
  }

  public static Storage<String> proxyProvideInitStringStorage(
      WidgetModule instance,
      Context context,
      SharedPreferencesProvider sharedPreferencesProvider,
      WidgetAnalyticsConfiguration configuration) {
    // A null storage from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideInitStringStorage(context, sharedPreferencesProvider, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
