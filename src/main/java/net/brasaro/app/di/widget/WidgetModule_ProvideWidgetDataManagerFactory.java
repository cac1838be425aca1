/*
 * Builds a WidgetDataManager for Dagger from two SharedPreferences providers and a
 * WidgetConfigConverter provider, handing them to the module's provideWidgetDataManager. get()
 * goes through provideInstance, which resolves each provider at call time. It then calls the proxy
 * method, which rejects a null result. Both preferences arguments have the same type, so only
 * their position in the constructor and call chain decides which store becomes the config
 * preferences and which the data preferences.
 */
package net.brasaro.app.di.widget;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.converter.WidgetConfigConverter;

public final class WidgetModule_ProvideWidgetDataManagerFactory implements Factory<WidgetDataManager> {
  private final WidgetModule module;

  /**
   * Resolved on every get(). This and dataPreferencesProvider share a type, so swapping them would
   * compile but hand the module the wrong stores.
   */
  private final Provider<SharedPreferences> configPreferencesProvider;

  private final Provider<SharedPreferences> dataPreferencesProvider;

  private final Provider<WidgetConfigConverter> converterProvider;

  public WidgetModule_ProvideWidgetDataManagerFactory(
      WidgetModule module,
      Provider<SharedPreferences> configPreferencesProvider,
      Provider<SharedPreferences> dataPreferencesProvider,
      Provider<WidgetConfigConverter> converterProvider) {
    this.module = module;
    this.configPreferencesProvider = configPreferencesProvider;
    this.dataPreferencesProvider = dataPreferencesProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public WidgetDataManager get() {
    return provideInstance(
        module, configPreferencesProvider, dataPreferencesProvider, converterProvider);
  }

  public static WidgetDataManager provideInstance(
      WidgetModule module,
      Provider<SharedPreferences> configPreferencesProvider,
      Provider<SharedPreferences> dataPreferencesProvider,
      Provider<WidgetConfigConverter> converterProvider) {
    // Providers are resolved in argument order: config preferences, data preferences, then
    // converter. Nothing is cached, so each call uses whatever the providers return at that
    // moment.
    return proxyProvideWidgetDataManager(
        module,
        configPreferencesProvider.get(),
        dataPreferencesProvider.get(),
        converterProvider.get());
  }

  public static WidgetModule_ProvideWidgetDataManagerFactory create(
      WidgetModule module,
      Provider<SharedPreferences> configPreferencesProvider,
      Provider<SharedPreferences> dataPreferencesProvider,
      Provider<WidgetConfigConverter> converterProvider) {
    return new WidgetModule_ProvideWidgetDataManagerFactory(
        module, configPreferencesProvider, dataPreferencesProvider, converterProvider);
  }

  public static WidgetDataManager proxyProvideWidgetDataManager(
      WidgetModule instance,
      SharedPreferences configPreferences,
      SharedPreferences dataPreferences,
      WidgetConfigConverter converter) {
    return Preconditions.checkNotNull(
        instance.provideWidgetDataManager(configPreferences, dataPreferences, converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
